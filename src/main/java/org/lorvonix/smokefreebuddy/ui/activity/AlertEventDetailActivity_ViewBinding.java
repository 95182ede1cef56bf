/*
 * Connects AlertEventDetailActivity to its layout for ButterKnife. The constructor looks up each
 * view by id in the source view and writes the toolbar, the two text views and the two buttons
 * into the activity's fields. It also sets debouncing click listeners that call the activity's
 * message, bonus and chat handlers. The three clicked views are kept here so unbind can detach
 * their listeners later; unbind also nulls the activity's fields and may run only once.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class AlertEventDetailActivity_ViewBinding implements Unbinder {
  private AlertEventDetailActivity target;

  /**
   * Held only so unbind can remove the listeners; the chat button has a listener but no field in
   * the activity.
   */
  private View messageButtonView;

  private View bonusButtonView;

  private View chatButtonView;

  @UiThread
  public AlertEventDetailActivity_ViewBinding(AlertEventDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertEventDetailActivity_ViewBinding(final AlertEventDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'contentTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_message, "field 'messageButton' and method 'onMessageButtonClick'");
    target.messageButton = Utils.castView(view, R.id.button_message, "field 'messageButton'", Button.class);
    messageButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMessageButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_bonus, "field 'bonusButton' and method 'onBonusClick'");
    target.bonusButton = Utils.castView(view, R.id.button_bonus, "field 'bonusButton'", Button.class);
    bonusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBonusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_chat, "method 'onChatClick'");
    chatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChatClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertEventDetailActivity target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleTextView = null;
    target.contentTextView = null;
    target.messageButton = null;
    target.bonusButton = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    messageButtonView.setOnClickListener(null);
    messageButtonView = null;
    bonusButtonView.setOnClickListener(null);
    bonusButtonView = null;
    chatButtonView.setOnClickListener(null);
    chatButtonView = null;
  }
}
