package org.lorvonix.smokefreebuddy.ui.util;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.ui.view.BaseView;
import org.lorvonix.smokefreebuddy.util.JsonUtils;
import org.lorvonix.smokefreebuddy.util.LogUtils;

/**
 * In case of a NoConnectionError or TimeoutError, shows a no connection error toast.
 * In all other cases, uses the error response to create the error message.
 */
public class GenericErrorListener implements Response.ErrorListener {

    private BaseView view;

    public GenericErrorListener(BaseView view){
        super();
        this.view = view;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        String errMsg = "Error";
        // 0 means no string resource was chosen. Resource ids are positive, which the resId > 0
        // check below relies on.
        int resId = 0;
        if ((error instanceof NoConnectionError) || (error instanceof TimeoutError)) {
            resId = R.string.no_connection_error;

        } else if (error.networkResponse != null && error.networkResponse.data != null) {
            // In Android, error.networkResponse.data could be 'null'.
            try {
                // Decoded with the platform default charset.
                String errorDetail = new String(error.networkResponse.data);
                LogUtils.error(errorDetail);
                errMsg = JsonUtils.extractStringFromDataMembers(errorDetail);
            } catch (Exception ex) {
                LogUtils.error(ex);
                // The exception message may be null, and that null then reaches showToast.
                errMsg = ex.getLocalizedMessage();
            }
        }

        // The progress dialog is closed on every error path before any toast is shown.
        view.closeProgressDialog();

        if (resId > 0) {
            view.showToast(resId);
        } else {
            view.showToast(errMsg);
        }
    }

}
