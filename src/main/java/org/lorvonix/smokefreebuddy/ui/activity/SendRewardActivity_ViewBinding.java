/*
 * Connects SendRewardActivity's view fields to the views of its layout and routes send-button
 * clicks to onSendButtonClick; unbind undoes both. The one-argument constructor searches the
 * window's decor view, so the layout must already be set.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class SendRewardActivity_ViewBinding implements Unbinder {
  private SendRewardActivity target;

  /**
   * Kept only so that unbind can detach the click listener, because the activity's own field is
   * nulled there.
   */
  private View sendRewardButtonView;

  @UiThread
  public SendRewardActivity_ViewBinding(SendRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendRewardActivity_ViewBinding(final SendRewardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.rewardTextView = Utils.findRequiredViewAsType(source, R.id.textview_reward, "field 'rewardTextView'", TextView.class);
    target.rewardImageView = Utils.findRequiredViewAsType(source, R.id.imageview_reward, "field 'rewardImageView'", ImageView.class);
    // The button is fetched once as a plain View, so the same instance serves both as the typed
    // field and as the click target.
    view = Utils.findRequiredView(source, R.id.button_send_reward, "field 'sendRewardButton' and method 'onSendButtonClick'");
    target.sendRewardButton = Utils.castView(view, R.id.button_send_reward, "field 'sendRewardButton'", Button.class);
    sendRewardButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap triggers
    // onSendButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendRewardActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rewardTextView = null;
    target.rewardImageView = null;
    target.sendRewardButton = null;

    sendRewardButtonView.setOnClickListener(null);
    sendRewardButtonView = null;
  }
}
