/*
 * Binds six child views of a SmokerMoodWidget into its fields by id: the center spacer, mood
 * image, the two mood texts and both sliders. unbind then clears them. Each lookup fails at once
 * if a view is missing or of another type, and the message names the field. The widget's slider
 * listeners rely on the two slider fields, which are filled here.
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

public class SmokerMoodWidget_ViewBinding implements Unbinder {
  private SmokerMoodWidget target;

  @UiThread
  public SmokerMoodWidget_ViewBinding(SmokerMoodWidget target) {
    // The widget acts as its own source, so views are looked up inside its own inflated layout.
    this(target, target);
  }

  @UiThread
  public SmokerMoodWidget_ViewBinding(SmokerMoodWidget target, View source) {
    this.target = target;

    target.centerView = Utils.findRequiredView(source, R.id.view_center, "field 'centerView'");
    target.moodImageView = Utils.findRequiredViewAsType(source, R.id.imageview_mood, "field 'moodImageView'", ImageView.class);
    target.intensityTextView = Utils.findRequiredViewAsType(source, R.id.textview_mood_1, "field 'intensityTextView'", TextView.class);
    target.emotionTextView = Utils.findRequiredViewAsType(source, R.id.textview_mood_2, "field 'emotionTextView'", TextView.class);
    // Both sliders are typed as the app's own slider widgets, so a plain view with this id would
    // fail the type check.
    target.emotionSliderWidget = Utils.findRequiredViewAsType(source, R.id.view_emotion_slider, "field 'emotionSliderWidget'", EmotionSliderWidget.class);
    target.intensitySliderWidget = Utils.findRequiredViewAsType(source, R.id.view_intensity_slider, "field 'intensitySliderWidget'", IntensitySliderWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmokerMoodWidget target = this.target;
    // A binding can be cleared once only; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerView = null;
    target.moodImageView = null;
    target.intensityTextView = null;
    target.emotionTextView = null;
    target.emotionSliderWidget = null;
    target.intensitySliderWidget = null;
  }
}
