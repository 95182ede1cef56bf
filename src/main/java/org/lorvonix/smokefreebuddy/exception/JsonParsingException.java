/*
 * Checked exception whose message is a fixed header line followed by the raw JSON text.
 */
package org.lorvonix.smokefreebuddy.exception;

public class JsonParsingException extends Exception {

	public JsonParsingException(String jsonData) {
		super("Error parsing JSON:\n" + jsonData);
	}
}
