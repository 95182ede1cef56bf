/*
 * Fills CountersWidget's four view fields by id from a source view, and sets them to null on
 * unbind. The days view must be an ArcCounterWidget and the other three TextViews. A missing or
 * mistyped view throws, naming the field from the quoted string.
 */
package org.lorvonix.smokefreebuddy.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class CountersWidget_ViewBinding implements Unbinder {
  private CountersWidget target;

  @UiThread
  public CountersWidget_ViewBinding(CountersWidget target) {
    // The widget is both the binding target and the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public CountersWidget_ViewBinding(CountersWidget target, View source) {
    this.target = target;

    target.daysTextView = Utils.findRequiredViewAsType(source, R.id.textview_days, "field 'daysTextView'", ArcCounterWidget.class);
    target.cigsTextView = Utils.findRequiredViewAsType(source, R.id.textview_cigs, "field 'cigsTextView'", TextView.class);
    target.moneyTextView = Utils.findRequiredViewAsType(source, R.id.textview_money, "field 'moneyTextView'", TextView.class);
    target.labelDaysTextView = Utils.findRequiredViewAsType(source, R.id.textview_label_days, "field 'labelDaysTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountersWidget target = this.target;
    // The target is cleared before the fields, so unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daysTextView = null;
    target.cigsTextView = null;
    target.moneyTextView = null;
    target.labelDaysTextView = null;
  }
}
