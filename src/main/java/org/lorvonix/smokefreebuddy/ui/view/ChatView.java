/*
 * Chat screen contract: gets message rows as a Cursor with the own user id and both profile
 * pictures, and is told when a message was sent.
 */
package org.lorvonix.smokefreebuddy.ui.view;

import android.database.Cursor;

public interface ChatView extends BaseView{

    void messageSent();

    void setItems(Cursor data, long myUserId, String myProfilePic, String otherProfilePic);

    @Override
    void showToast(int resId);

    @Override
    void showToast(String msg);
}
