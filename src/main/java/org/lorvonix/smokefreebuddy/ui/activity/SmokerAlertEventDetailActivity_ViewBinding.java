/*
 * Looks up the toolbar and the two text views of SmokerAlertEventDetailActivity and wires the chat
 * button to onChatClick; unbind reverses both. The activity has no field for the button, so its
 * view is kept here for unbind to remove the listener.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class SmokerAlertEventDetailActivity_ViewBinding implements Unbinder {
  private SmokerAlertEventDetailActivity target;

  private View chatButtonView;

  @UiThread
  public SmokerAlertEventDetailActivity_ViewBinding(SmokerAlertEventDetailActivity target) {
    // Uses the window's decor view as the search root, so it only works once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmokerAlertEventDetailActivity_ViewBinding(final SmokerAlertEventDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'contentTextView'", TextView.class);
    // Each lookup here is a required one, so a layout missing any of these ids makes binding fail
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.button_chat, "method 'onChatClick'");
    chatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChatClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmokerAlertEventDetailActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleTextView = null;
    target.contentTextView = null;

    chatButtonView.setOnClickListener(null);
    chatButtonView = null;
  }
}
