/*
 * Static checks on form input; the class cannot be instantiated.
 */
package org.lorvonix.smokefreebuddy.util;

public class ValidationUtils {
	
	private ValidationUtils() {
	}

	public static boolean isNotEmpty(String entry) {

		return entry != null && entry.length() > 0;
	}

	public static boolean isEmailValid(String email) {

		// Any non-null, non-empty string is accepted; no format check is made.
		if (!isNotEmpty(email)) {
			return false;
		}

		return true;
	}

	public static boolean passwordsMatch(String password, String passwordVal) {
		
		if(password == null || passwordVal == null) return false;

		// Two empty strings do not match.
		return password.equals(passwordVal) && password.length() != 0;
	}
}
