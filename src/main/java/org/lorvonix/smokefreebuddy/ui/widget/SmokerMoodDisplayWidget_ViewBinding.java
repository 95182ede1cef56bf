/*
 * Binds four child views of a SmokerMoodDisplayWidget (a center spacer, the mood image and two
 * mood text views) into its fields by id, and clears them again on unbind. Each lookup fails at
 * once if the view is missing or has the wrong type, and the message names the field.
 */
package org.lorvonix.smokefreebuddy.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class SmokerMoodDisplayWidget_ViewBinding implements Unbinder {
  private SmokerMoodDisplayWidget target;

  @UiThread
  public SmokerMoodDisplayWidget_ViewBinding(SmokerMoodDisplayWidget target) {
    // Using the widget as its own source means the views are searched inside the widget's own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public SmokerMoodDisplayWidget_ViewBinding(SmokerMoodDisplayWidget target, View source) {
    this.target = target;

    target.centerView = Utils.findRequiredView(source, R.id.view_center, "field 'centerView'");
    target.moodImageView = Utils.findRequiredViewAsType(source, R.id.imageview_mood, "field 'moodImageView'", ImageView.class);
    target.intensityTextView = Utils.findRequiredViewAsType(source, R.id.textview_mood_1, "field 'intensityTextView'", TextView.class);
    target.emotionTextView = Utils.findRequiredViewAsType(source, R.id.textview_mood_2, "field 'emotionTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmokerMoodDisplayWidget target = this.target;
    // unbind may run only once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerView = null;
    target.moodImageView = null;
    target.intensityTextView = null;
    target.emotionTextView = null;
  }
}
