/*
 * SmokerItem subclass adding no state; its constructor passes all five arguments to the
 * superclass.
 */
package org.lorvonix.smokefreebuddy.model;

import java.util.Date;

public class SmokerEvent extends SmokerItem {

	public SmokerEvent(long id, long userId, Date date, String itemKey,
			boolean unread) {
		super(id, userId, date, itemKey, unread);
	}

}
