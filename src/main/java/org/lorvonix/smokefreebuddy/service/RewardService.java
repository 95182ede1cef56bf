/*
 * Reads rewards after a given moment as a JSON array and posts a new reward code, both through
 * BaseService's authenticated calls. Every request carries the user token, or the call ends with a
 * NotRegisteredError on the error listener.
 */
package org.lorvonix.smokefreebuddy.service;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.lorvonix.smokefreebuddy.util.JsonUtils;

@Singleton
public class RewardService {

    BaseService baseService;

    @Inject
    public RewardService(BaseService baseService) {
        this.baseService = baseService;
    }

    public void getRewardsSince(long sinceDate, Response.Listener<JsonArray> listener, Response.ErrorListener errorListener) {
        // sinceDate goes into the path through %d, so 1500 gives "/rewards/since/1500".
        baseService.requestArray(Request.Method.GET, String.format("/rewards/since/%d", sinceDate), null, listener, errorListener);
    }

    public void sendReward(String rewardCode, Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
        JsonObject json = JsonUtils.createReward(rewardCode);
        baseService.requestObject(Request.Method.POST, "/rewards", json, listener, errorListener);
    }
}
