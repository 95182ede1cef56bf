/*
 * Volley error for a request made while not registered.
 */
package org.lorvonix.smokefreebuddy.util;

import com.android.volley.VolleyError;

@SuppressWarnings("serial")
public class NotRegisteredError extends VolleyError{
	
	public NotRegisteredError() {
		super("Not registered");
	}
}
