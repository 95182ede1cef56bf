/*
 * Backs the info screen: it fetches a video link for the user's language and reports whether a
 * current user is loaded. showVideo calls videoService and then either opens the returned link or
 * shows a not-available message. Request errors go to a GenericErrorListener built from the view.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import android.net.Uri;

import com.android.volley.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.model.SmokeFreeData;
import org.lorvonix.smokefreebuddy.model.UserProfile;
import org.lorvonix.smokefreebuddy.service.UserService;
import org.lorvonix.smokefreebuddy.service.VideoService;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.util.GenericErrorListener;
import org.lorvonix.smokefreebuddy.ui.view.InfoView;

public class InfoPresenterImpl extends BasePresenterImpl implements InfoPresenter {

    private InfoView view;

    @Inject
    ProfileManager profileManager;
    @Inject
    ContextManager contextManager;
    @Inject
    VideoService videoService;
    @Inject
    UserService userService;

    public InfoPresenterImpl(InfoView view) {
        this.view = view;
        BuddyApplication.getComponent().inject(this);
    }

    @Override
    public String getLanguageCode() {
        return getLanguageCode(profileManager);
    }

    @Override
    public void showVideo() {
        UserProfile myProfile = this.profileManager.getMyProfile();

        String langCode = null;
        if (myProfile != null) {
            langCode = myProfile.getLanguage().getLanguage();
        }

        this.videoService.getVideoUrl(langCode, this.view.getContext(),
                new Response.Listener<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject response) {
                        // A missing url key, a JSON null or a response without a usable value all
                        // end in the not-available toast; for example {"url": null} leaves
                        // videoUrl null here.
                        Uri videoUrl = null;
                        if (response.has("url")) {
                            JsonElement url = response.get("url");
                            if (url != null && !url.isJsonNull()) {
                                videoUrl = Uri.parse(url.getAsString());
                            }
                        }

                        if (videoUrl != null) {
                            view.showVideo(videoUrl);
                        } else {
                            view.showToast(R.string.video_not_available);
                        }
                    }
                }, new GenericErrorListener(view));
    }

    @Override
    public boolean isUzhTrackingEnabled() {
        SmokeFreeData data = contextManager.getData();
        if (data != null && data.getCurrentUser() != null) {
            return true;
        }
        return false;
    }
}
