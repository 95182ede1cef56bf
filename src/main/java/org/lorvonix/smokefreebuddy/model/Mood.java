package org.lorvonix.smokefreebuddy.model;

import com.google.gson.JsonObject;

import java.util.Date;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.model.enums.Emotion;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.format.ISODateTimeFormat;

public class Mood {

	private Emotion emotion;
	private int intensity;
	private Date createdAt;

	/**
	 * @param emotion
	 *            code of an emotion
	 * @param intensity
	 *            intensity of the emotion
	 * @param createdAt
	 *            date of creation
	 */
	public Mood(Emotion emotion, int intensity, Date createdAt) {
		super();
		this.emotion = emotion;
		this.intensity = intensity;
		this.createdAt = createdAt;
	}

	/**
	 * Create a mood from a JSON object
	 * 
	 * @param data
	 *            JSON object holding emotion, intensity and creation date
	 */
	public Mood(JsonObject data) {
		// Needs the keys emotion, intensity and created_at. A missing key makes get return null,
		// and the chained call throws. An emotion name with no matching constant makes valueOf
		// throw. A date that is not a full ISO 8601 date-time also throws.
		this(Emotion.valueOf(data.get("emotion").getAsString()), data.get("intensity").getAsInt(), ISODateTimeFormat
				.dateTime().parseDateTime(data.get("created_at").getAsString()).toDate());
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
	 * @return mood object with neutral emotions at right now
	 */
	public static Mood neutral() {
		// Intensity 3 is the middle value and has no intensity label.
		return new Mood(Emotion.NEUTRAL, 3, DateTime.now().toDate());
	}

	/**
	 * Get the code of the label corresponding to the intensity of a mood.
	 * 
	 * @return code of the label of intensity
	 */
	public int getCodeForIntensityLabel() {
		int labelCode;
		// Only 1, 2, 4 and 5 have labels; 3 or any value out of range gives 0, meaning no label.
		switch (intensity) {
		case 1:
			labelCode = R.string.mood_a_bit;
			break;
		case 2:
			labelCode = R.string.mood_somewhat;
			break;
		case 4:
			labelCode = R.string.mood_rather;
			break;
		case 5:
			labelCode = R.string.mood_really;
			break;
		default:
			labelCode = 0;
		}
		return labelCode;
	}

	/**
	 * @return the createdAt
	 */
	public Date getCreatedAt() {
		return createdAt;
	}

	/**
	 * @return true if the mood has been created at least 1 day ago, false
	 *         otherwise
	 */
	public boolean isOutdated() {
		DateTime createdDate = new DateTime(getCreatedAt());
		// getStandardDays counts whole 24-hour periods of elapsed time, so 23h59m gives 0. A
		// createdAt in the future gives a negative duration and never counts as outdated.
		Duration duration = new Duration(createdDate, DateTime.now());
		return duration.getStandardDays() >= 1;
	}

	/**
	 * Compare with another mood object
	 * 
	 * @param other
	 *            other mood object to compare with
	 * @return true if the objects have the same intensity and emotion, false
	 *         otherwise
	 */
	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}

		if (other instanceof Mood) {
			final Mood otherMood = (Mood) other;
			// createdAt is not compared, so moods with the same emotion and intensity are equal
			// whenever they were logged.
			return intensity == otherMood.intensity && emotion == otherMood.emotion;
		}

		return false;
	}

	@Override
	public int hashCode() {
		return 31 * (emotion == null ? 0 : emotion.hashCode()) + intensity;
	}
}
