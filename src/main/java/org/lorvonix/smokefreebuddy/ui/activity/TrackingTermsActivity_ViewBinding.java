/*
 * Binds TrackingTermsActivity's toolbar field from the layout and sends debounced clicks on the
 * accept button to acceptTerms. The button has no field in the activity, so this object keeps its
 * own reference, used only by unbind to remove the listener; unbind clears both and throws if
 * called again.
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

public class TrackingTermsActivity_ViewBinding implements Unbinder {
  private TrackingTermsActivity target;

  private View acceptTermsView;

  @UiThread
  public TrackingTermsActivity_ViewBinding(TrackingTermsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackingTermsActivity_ViewBinding(final TrackingTermsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);

    // Required even though no field holds it, so a layout without the accept button fails here.
    view = Utils.findRequiredView(source, R.id.button_tracking_terms_accepted, "method 'acceptTerms'");
    acceptTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.acceptTerms();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    TrackingTermsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    acceptTermsView.setOnClickListener(null);
    acceptTermsView = null;
  }
}
