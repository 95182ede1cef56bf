/*
 * Push notification kinds, each tied to the string the server sends. toString returns that string,
 * which can differ from the constant name (START_DATE_CHANGED is "changed_start_date").
 */
package org.lorvonix.smokefreebuddy.util;

public enum PushNotificationType {

	PICTURE_CHANGED("picture_changed"), PROFILE_COMPLETED("profile_completed"), PROFILE_UPDATED("profile_updated"),
	NEW_MESSAGE("new_message"),
	READ_RECEIPT("read_receipt"),
	NEW_ALERT("new_alert"),
	NEW_EVENT("new_event"),
	NEW_REWARD("new_reward"),
	REMINDER_INVITE("reminder_invite"),
	CHALLENGE_CANCELLED("challenge_cancelled"),
	START_DATE_CHANGED("changed_start_date");

	private String value;

	private PushNotificationType(String value) {
		this.value = value;
	}

	public String toString() {
		return this.value;
	}

	/**
	 * Takes a String, so this overloads rather than overrides Object.equals.
	 */
	public boolean equals(String str) {
		return this.value.equals(str);
	}
}
