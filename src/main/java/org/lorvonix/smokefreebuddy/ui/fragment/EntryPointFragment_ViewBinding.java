/*
 * Connects EntryPointFragment's web view field and its two click handlers to views in the inflated
 * layout. The constructor looks up the web view, then attaches debouncing listeners that call
 * register and displayAppInfo. unbind clears the field and both listeners and may run only once.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class EntryPointFragment_ViewBinding implements Unbinder {
  private EntryPointFragment target;

  /**
   * Both buttons are bound only to methods, not to fragment fields, so their views are kept here
   * so unbind can detach the listeners.
   */
  private View startRegistrationView;

  private View appInfoLinkView;

  @UiThread
  public EntryPointFragment_ViewBinding(final EntryPointFragment target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout lacks the web view or it is not a WebView.
    target.videoWebView = Utils.findRequiredViewAsType(source, R.id.webview_video, "field 'videoWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.button_start_registration, "method 'register'");
    startRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.app_info_link_text, "method 'displayAppInfo'");
    appInfoLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.displayAppInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntryPointFragment target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoWebView = null;

    startRegistrationView.setOnClickListener(null);
    startRegistrationView = null;
    appInfoLinkView.setOnClickListener(null);
    appInfoLinkView = null;
  }
}
