package org.lorvonix.smokefreebuddy.util;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * A JsonObjectRequest that also accepts a successful response without a body (204, or 200 with
 * nothing in it) and hands {} to the listener instead of a ParseError. Error statuses never reach
 * parseNetworkResponse: Volley delivers them as VolleyErrors carrying their NetworkResponse.
 */
public class CustomJsonObjectRequest extends JsonObjectRequest {

    /**
     * @param body sent as JSON; null sends no body
     */
    public CustomJsonObjectRequest(int method, String url, JSONObject body,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        if (response.data == null || new String(response.data).trim().isEmpty()) {
            return Response.success(new JSONObject(), HttpHeaderParser.parseCacheHeaders(response));
        }
        return super.parseNetworkResponse(response);
    }
}
