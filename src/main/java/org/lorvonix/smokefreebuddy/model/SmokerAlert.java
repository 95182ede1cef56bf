package org.lorvonix.smokefreebuddy.model;

import java.util.Date;

import org.lorvonix.smokefreebuddy.model.enums.Emotion;

/**
 * Adds an emotion and its intensity to the common fields handed to SmokerItem.
 */
public class SmokerAlert extends SmokerItem {

	/**
	 * Stored without range checks.
	 */
	private int intensity;
	private Emotion emotion;

	public SmokerAlert(long id, long userId, Date date, String itemKey,
			boolean unread, int intensity, Emotion emotion) {
		super(id, userId, date, itemKey, unread);
		this.intensity = intensity;
		this.emotion = emotion;
	}

	/**
	 * @return the intensity
	 */
	public int getIntensity() {
		return intensity;
	}

	/**
	 * @param intensity
	 *            the intensity to set
	 */
	public void setIntensity(int intensity) {
		this.intensity = intensity;
	}

	/**
	 * @return the emotion
	 */
	public Emotion getEmotion() {
		return emotion;
	}

	/**
	 * @param emotion
	 *            the emotion to set
	 */
	public void setEmotion(Emotion emotion) {
		this.emotion = emotion;
	}

}
