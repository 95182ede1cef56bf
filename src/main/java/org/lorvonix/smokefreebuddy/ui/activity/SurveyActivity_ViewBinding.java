/*
 * Binds the survey toolbar into the activity and makes the open-study button call openStudyClick.
 * unbind clears both and throws if it is called a second time. The button is kept in its own field
 * because the activity has none for it, and unbind needs it to detach the listener.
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

public class SurveyActivity_ViewBinding implements Unbinder {
  private SurveyActivity target;

  private View openStudyButtonView;

  @UiThread
  public SurveyActivity_ViewBinding(SurveyActivity target) {
    // Uses the window's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyActivity_ViewBinding(final SurveyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the toolbar id is missing or the view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.button_open_study, "method 'openStudyClick'");
    openStudyButtonView = view;
    // The debouncing listener filters repeated quick taps, so the browser is not launched twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openStudyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a later unbind call hits the check above and throws.
    this.target = null;

    target.toolbar = null;

    // Removing the listener drops the button's reference to the activity.
    openStudyButtonView.setOnClickListener(null);
    openStudyButtonView = null;
  }
}
