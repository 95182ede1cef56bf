/*
 * Wires BuddyMoodWidget's two view fields to views found by id under a source view, and clears
 * them again on unbind. Each lookup throws if the id is missing or the view has the wrong type,
 * and the quoted field name goes into the message.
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

public class BuddyMoodWidget_ViewBinding implements Unbinder {
  private BuddyMoodWidget target;

  @UiThread
  public BuddyMoodWidget_ViewBinding(BuddyMoodWidget target) {
    // Uses the widget itself as the root that is searched for the ids.
    this(target, target);
  }

  @UiThread
  public BuddyMoodWidget_ViewBinding(BuddyMoodWidget target, View source) {
    this.target = target;

    target.moodImageView = Utils.findRequiredViewAsType(source, R.id.imageview_mood, "field 'moodImageView'", ImageView.class);
    target.moodTextView = Utils.findRequiredViewAsType(source, R.id.textview_mood, "field 'moodTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuddyMoodWidget target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moodImageView = null;
    target.moodTextView = null;
  }
}
