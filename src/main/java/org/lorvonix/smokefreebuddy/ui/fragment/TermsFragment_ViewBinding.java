/*
 * Routes debounced taps on the accept-terms button to acceptTerms() and keeps the button so
 * unbind() can detach the listener. unbind() runs only once; after it clears target, a second call
 * throws.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class TermsFragment_ViewBinding implements Unbinder {
  private TermsFragment target;

  private View acceptTermsView;

  @UiThread
  public TermsFragment_ViewBinding(final TermsFragment target, View source) {
    this.target = target;

    View view;
    // Only a handler is bound to this button and no field, so the view stays untyped.
    view = Utils.findRequiredView(source, R.id.button_accept_terms, "method 'acceptTerms'");
    acceptTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.acceptTerms();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment has no bound fields, so unbind() only checks and clears target here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listener drops its reference to the fragment, so acceptTerms() cannot run
    // after unbinding.
    acceptTermsView.setOnClickListener(null);
    acceptTermsView = null;
  }
}
