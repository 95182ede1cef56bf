/*
 * Screen contract for an info screen that plays a video from a Uri.
 */
package org.lorvonix.smokefreebuddy.ui.view;

import android.net.Uri;

public interface InfoView extends BaseView {

    void showVideo(Uri videoUri);
}
