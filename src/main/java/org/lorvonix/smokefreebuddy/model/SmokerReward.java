/*
 * SmokerItem subclass adding a resource key that is set only through its setter.
 */
package org.lorvonix.smokefreebuddy.model;

import java.util.Date;

public class SmokerReward extends SmokerItem {

	private String resourceKey;

	/**
	 * The resource key is not a parameter here, so it stays null until setResourceKey runs.
	 */
	public SmokerReward(long id, long userId, Date date, String itemKey,
			boolean unread) {
		super(id, userId, date, itemKey, unread);
	}

	/**
	 * @return the resourceKey
	 */
	public String getResourceKey() {
		return resourceKey;
	}

	/**
	 * @param resourceKey
	 *            the resourceKey to set
	 */
	public void setResourceKey(String resourceKey) {
		this.resourceKey = resourceKey;
	}
}
