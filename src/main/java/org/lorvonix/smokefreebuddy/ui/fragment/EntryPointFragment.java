/*
 * First registration screen: it embeds a video in a web view, starts registration, and opens an
 * info page. onResume asks the presenter to show the video, and showVideo(url) is how a given URL
 * is put into an iframe page. onPause loads an empty page so playback stops while the fragment is
 * not in front. Both buttons forward elsewhere: registration to the presenter and the info link to
 * InfoActivity.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.ui.activity.InfoActivity;

public class EntryPointFragment extends RegistrationFragment{

    // UI
    @BindView(R.id.webview_video)
    WebView videoWebView;

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entrypoint, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onResume() {
        super.onResume();
        presenter.showVideo();
    }

    @Override public void onPause() {
        super.onPause();
        stopVideo();
    }

    /**
     * Registration starts by letting the presenter show the smoker-or-buddy choice, and the
     * fragment keeps no state of its own.
     */
    @OnClick(R.id.button_start_registration)
    public void register() {
        presenter.displaySmokerOrBuddy();
    }

    @OnClick(R.id.app_info_link_text)
    public void displayAppInfo() {
        startActivity(new Intent(getActivity(), InfoActivity.class));
    }

    public void showVideo(String url) {
        // The url gets "?rel=0" appended verbatim, so an address ending in /embed/X loads
        // /embed/X?rel=0 in a 200-pixel-high frame.
        String source = "<html><body>" +
                "<iframe width=\"100%\" height=\"200\"" +
                " src=\""+ url +"?rel=0\" frameborder=\"0\"" +
                " allowfullscreen=\"true\"></iframe>" +
                "</body></html>";
        // JavaScript is switched on before loading, so scripts in the embedded frame can run.
        videoWebView.getSettings().setJavaScriptEnabled(true);
        videoWebView.loadData(source, "text/html", null);
    }

    public void stopVideo() {
        // Swapping in an empty page unloads the iframe, which ends playback and sound.
        videoWebView.loadData("<html><body></body></html>", "text/html", null);
    }
}
