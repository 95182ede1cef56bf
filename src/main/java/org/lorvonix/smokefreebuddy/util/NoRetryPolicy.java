/*
 * Volley retry policy with a 5000 ms timeout and zero retries.
 */
package org.lorvonix.smokefreebuddy.util;

import com.android.volley.DefaultRetryPolicy;

public class NoRetryPolicy extends DefaultRetryPolicy{


	public NoRetryPolicy() {
		super(5000, 0, 1.0F);
	}

}
