/*
 * Requests a video URL for a language from the backend and converts video page URLs into embed
 * URLs. getVideoUrl settles the language before it calls BaseService. extractIdFromUrl and
 * getEmbedUrlFromId are pure string helpers that can be chained, with the id from the first
 * feeding the second.
 */
package org.lorvonix.smokefreebuddy.service;

import android.content.Context;
import android.support.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.JsonObject;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.lorvonix.smokefreebuddy.model.enums.Language;

@Singleton
public class VideoService {

    private BaseService baseService;

    @Inject
    public VideoService(BaseService baseService) {
        this.baseService = baseService;
    }

    public Void getVideoUrl(@Nullable String language, Context context, Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
        // Get default language if none specified
        if (language == null) {
            // A null locale leaves language null, which then fails all three checks below and
            // falls back to the German default.
            Locale current = context.getResources().getConfiguration().locale;

            if (current != null) {
                language = current.getLanguage();
            }
        }

        // Videos are only available in German, French and Italian
        // All other languages fall back to German as default
        if (!Language.DE.getLanguage().equals(language)
                && !Language.FR.getLanguage().equals(language)
                && !Language.IT.getLanguage().equals(language)
        ) {
            language = Language.DE.getLanguage();
        }

        // Returns null as Void, and the backend's JSON reply arrives only through the listener.
        baseService.requestObjectAnonymous(Request.Method.GET, "/video/" + language, null, listener, errorListener);
        return null;
    }

    public String extractIdFromUrl(String url) {
        String baseYoutubeUrl = "https://youtube.com/watch?v=";
        String baseYoutubeShortUrl = "https://youtu.be/";
        String baseUrl = baseYoutubeUrl;

        if (url.contains(baseYoutubeShortUrl)) {
            baseUrl = baseYoutubeShortUrl;
        }

        return url.replace(baseUrl, "");
    }

    public String getEmbedUrlFromId(String id) {
        String embedUrlPrefix = "https://www.youtube.com/embed/";
        return embedUrlPrefix.concat(id);
    }
}
