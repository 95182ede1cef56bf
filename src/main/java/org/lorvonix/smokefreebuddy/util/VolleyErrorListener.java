/*
 * Handles failed Volley requests by choosing a single reaction per error. It refreshes challenge
 * data on HTTP 500 when a refresher is set, shows a toast on connection or timeout errors, logs
 * NotRegisteredError at info level, and otherwise logs and reports the error. Each constructor
 * sets the tag and at most one of view or refresher, so the constructor used decides which
 * branches can act.
 */
package org.lorvonix.smokefreebuddy.util;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.ui.view.BaseView;

public class VolleyErrorListener implements Response.ErrorListener {

	private String tag;
	BaseView view;
	ChallengeRefresher challengeRefresher;
	
	public VolleyErrorListener(String aTag, ChallengeRefresher aChallengeRefresher) {
		challengeRefresher = aChallengeRefresher;
		tag = aTag;
	}
	
	public VolleyErrorListener(String aTag, BaseView aView){
		tag = aTag;
		view = aView;
	}

	public VolleyErrorListener(String aTag) {
		tag = aTag;
	}

	@Override
	public void onErrorResponse(VolleyError e) {
		
		// Closes the dialog before any branch, so it never stays open after a failure.
		if(view != null) view.closeProgressDialog();
		
		if(challengeRefresher != null && e != null && e.networkResponse != null && e.networkResponse.statusCode == 500){

			challengeRefresher.refreshChallengeData(); // load the challenge data again
		}else if(e instanceof NoConnectionError || e instanceof TimeoutError){

			// Without a view, connection and timeout errors pass silently, neither logged nor
			// reported.
			if(view != null) view.showToast(R.string.no_connection_error);		
		}else if(e instanceof NotRegisteredError){
			
			LogUtils.info(tag);
		}else{

			// Reached for every other error, including a 500 when no refresher was given.
			LogUtils.error(tag, e);

			LogUtils.sendError(e);
		}
	}

}
