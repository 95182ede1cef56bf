/*
 * Operations every screen contract here inherits: opening and closing a progress dialog, toasts
 * from text or a string resource, and a Context.
 */
package org.lorvonix.smokefreebuddy.ui.view;

import android.content.Context;

public interface BaseView {

    void showProgressDialog(String waitingMessage);

    void showProgressDialog(int resId);

    void closeProgressDialog();

    void showToast(String msg);

    void showToast(int resId);

    Context getContext();
}
