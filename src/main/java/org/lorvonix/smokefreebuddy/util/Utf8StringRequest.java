/*
 * Volley string request whose response body is always decoded as UTF-8. It replaces
 * StringRequest's header-based charset choice.
 */
package org.lorvonix.smokefreebuddy.util;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.Charset;

public class Utf8StringRequest extends StringRequest {

	public Utf8StringRequest(int method, String url,
			Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}

	@Override
	protected Response<String> parseNetworkResponse(NetworkResponse response) {
		// Ignores any charset in the response headers, but still builds the cache entry from those
		// headers.
		return Response.success(new String(response.data, Charset.forName("UTF-8")),
				HttpHeaderParser.parseCacheHeaders(response));
	}

}
