/*
 * Fetches a user's statistics from the backend with a GET through BaseService's non-anonymous
 * requestObject, and the JSON reaches the supplied listeners.
 */
package org.lorvonix.smokefreebuddy.service;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.JsonObject;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StatsService {

	BaseService baseService;

	@Inject
	public StatsService(BaseService baseService) {
		this.baseService = baseService;
	}

	public void getStatsForUserId(long userId, Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
		// For example, userId 42 gives "/users/42/stats".
		String path = String.format("/users/%d/stats", userId);
		baseService.requestObject(Request.Method.GET, path, null, listener, errorListener);
	}
}
