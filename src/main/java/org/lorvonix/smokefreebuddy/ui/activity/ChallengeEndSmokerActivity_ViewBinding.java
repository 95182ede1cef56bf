/*
 * Binds the smoker end screen: it puts the toolbar into the activity and sets click listeners on
 * four views, the three buttons and the help-link layout, each calling its activity method. Those
 * views are kept in fields so unbind can remove the listeners. The one-argument constructor takes
 * the decor view as root, so it needs the layout already set.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class ChallengeEndSmokerActivity_ViewBinding implements Unbinder {
  private ChallengeEndSmokerActivity target;

  private View continueChallengeView;

  /**
   * Holds the help-link layout, a clickable container rather than a button, so its listener can be
   * removed in unbind.
   */
  private View stopTabacView;

  private View newChallengeView;

  private View shareExperienceView;

  @UiThread
  public ChallengeEndSmokerActivity_ViewBinding(ChallengeEndSmokerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChallengeEndSmokerActivity_ViewBinding(final ChallengeEndSmokerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the toolbar id is missing or of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.button_continue_challenge, "method 'continueChallengeClick'");
    continueChallengeView = view;
    // The debouncing listener turns a fast double tap into one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueChallengeClick();
      }
    });
    // Throws if the layout id is missing; the message names stopTabacClicked as the method it was
    // meant for.
    view = Utils.findRequiredView(source, R.id.layout_stop_tabac, "method 'stopTabacClicked'");
    stopTabacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stopTabacClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_new_challenge, "method 'newChallengeClick'");
    newChallengeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newChallengeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_share_experience, "method 'shareButtonClick'");
    shareExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChallengeEndSmokerActivity target = this.target;
    // A repeated unbind throws here before touching the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Each of the four listeners captured the activity; removing them lets the views drop that
    // reference before the fields are cleared.
    continueChallengeView.setOnClickListener(null);
    continueChallengeView = null;
    stopTabacView.setOnClickListener(null);
    stopTabacView = null;
    newChallengeView.setOnClickListener(null);
    newChallengeView = null;
    shareExperienceView.setOnClickListener(null);
    shareExperienceView = null;
  }
}
