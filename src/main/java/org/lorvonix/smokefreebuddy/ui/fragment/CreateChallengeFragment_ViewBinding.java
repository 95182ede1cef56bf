/*
 * Ties each of CreateChallengeFragment's three duration buttons both to its Button field and to
 * its click handler. For each button the constructor finds the required view, casts it to Button
 * for the field, keeps the plain view, and attaches a debouncing listener that calls the matching
 * create method. unbind clears the fields and removes the listeners, and a second call throws.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class CreateChallengeFragment_ViewBinding implements Unbinder {
  private CreateChallengeFragment target;

  /**
   * The three plain views are kept so unbind can detach their listeners without going through the
   * fragment.
   */
  private View tenDaysView;

  private View twentyDaysView;

  private View thirtyDaysView;

  @UiThread
  public CreateChallengeFragment_ViewBinding(final CreateChallengeFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing view says
    // which bindings needed it.
    view = Utils.findRequiredView(source, R.id.button_ten_days, "field 'btnTenDays' and method 'createTenDaysChallenge'");
    // Fails if the view with this id is not a Button.
    target.btnTenDays = Utils.castView(view, R.id.button_ten_days, "field 'btnTenDays'", Button.class);
    tenDaysView = view;
    // Debouncing keeps quick repeated taps from each creating a challenge.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.createTenDaysChallenge();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_twenty_days, "field 'btnTwentyDays' and method 'createTwentyDaysChallenge'");
    target.btnTwentyDays = Utils.castView(view, R.id.button_twenty_days, "field 'btnTwentyDays'", Button.class);
    twentyDaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.createTwentyDaysChallenge();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_thirty_days, "field 'btnThirtyDays' and method 'createThirtyDaysChallenge'");
    target.btnThirtyDays = Utils.castView(view, R.id.button_thirty_days, "field 'btnThirtyDays'", Button.class);
    thirtyDaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.createThirtyDaysChallenge();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateChallengeFragment target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTenDays = null;
    target.btnTwentyDays = null;
    target.btnThirtyDays = null;

    // Removing the listeners stops the buttons from calling into the fragment after unbind.
    tenDaysView.setOnClickListener(null);
    tenDaysView = null;
    twentyDaysView.setOnClickListener(null);
    twentyDaysView = null;
    thirtyDaysView.setOnClickListener(null);
    thirtyDaysView = null;
  }
}
