/*
 * Assigns HealthBenefitWidget's content text, duration text and image fields from views found by
 * id, and sets them to null on unbind. A missing or mistyped view makes the constructor throw,
 * naming the field from the quoted string.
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

public class HealthBenefitWidget_ViewBinding implements Unbinder {
  private HealthBenefitWidget target;

  @UiThread
  public HealthBenefitWidget_ViewBinding(HealthBenefitWidget target) {
    // Searches the widget's own view tree for the ids.
    this(target, target);
  }

  @UiThread
  public HealthBenefitWidget_ViewBinding(HealthBenefitWidget target, View source) {
    this.target = target;

    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.textview_benefit_content, "field 'contentTextView'", TextView.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.textview_benefit_duration, "field 'durationTextView'", TextView.class);
    target.benefitImageView = Utils.findRequiredViewAsType(source, R.id.imageview_benefit, "field 'benefitImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthBenefitWidget target = this.target;
    // Reading the target before clearing it lets a repeated unbind be detected and rejected with
    // an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTextView = null;
    target.durationTextView = null;
    target.benefitImageView = null;
  }
}
