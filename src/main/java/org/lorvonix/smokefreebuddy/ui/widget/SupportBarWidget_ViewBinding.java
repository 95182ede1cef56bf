/*
 * Connects a SupportBarWidget to its inflated layout. It looks up seven views by id into the
 * widget's fields and attaches click handlers to four views, which call the widget's click
 * methods. A view that has both a field and a handler is found once with findRequiredView and then
 * cast, so one lookup serves both. Each clickable view is also kept in its own field so unbind can
 * remove its listener. unbind clears every field and listener and may run only once.
 */
package org.lorvonix.smokefreebuddy.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class SupportBarWidget_ViewBinding implements Unbinder {
  private SupportBarWidget target;

  private View buddyImageClickTarget;

  private View partnerSupportClickTarget;

  private View switchClickTarget;

  private View inviteClickTarget;

  @UiThread
  public SupportBarWidget_ViewBinding(SupportBarWidget target) {
    // The widget acts as its own source, so lookups search its own child views.
    this(target, target);
  }

  @UiThread
  public SupportBarWidget_ViewBinding(final SupportBarWidget target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.imageview_buddy, "field 'buddyImageView' and method 'buddyImageClick'");
    target.buddyImageView = Utils.castView(view, R.id.imageview_buddy, "field 'buddyImageView'", ImageView.class);
    buddyImageClickTarget = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling the widget method.
    // The anonymous handler holds a reference to target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buddyImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_partner_support, "field 'partnerSupportTextView' and method 'partnerSupportTextViewClick'");
    target.partnerSupportTextView = Utils.castView(view, R.id.textview_partner_support, "field 'partnerSupportTextView'", TextView.class);
    partnerSupportClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.partnerSupportTextViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_switch, "field 'switchButton' and method 'switchClick'");
    target.switchButton = Utils.castView(view, R.id.button_switch, "field 'switchButton'", Button.class);
    switchClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchClick();
      }
    });
    target.inviteLayout = Utils.findRequiredViewAsType(source, R.id.layout_invite, "field 'inviteLayout'", LinearLayout.class);
    target.supportLayout = Utils.findRequiredViewAsType(source, R.id.layout_support, "field 'supportLayout'", LinearLayout.class);
    target.inviteTextView = Utils.findRequiredViewAsType(source, R.id.textview_invite_now, "field 'inviteTextView'", TextView.class);
    target.supportFrameLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_support, "field 'supportFrameLayout'", FrameLayout.class);
    // The invite button has no field in the widget, only a click method, so it is found without a
    // cast.
    view = Utils.findRequiredView(source, R.id.button_invite_now, "method 'inviteClick'");
    inviteClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inviteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportBarWidget target = this.target;
    // Clearing twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buddyImageView = null;
    target.partnerSupportTextView = null;
    target.switchButton = null;
    target.inviteLayout = null;
    target.supportLayout = null;
    target.inviteTextView = null;
    target.supportFrameLayout = null;

    // Each stored click view loses its handler, so it no longer holds the widget through the
    // anonymous listener. These fields were all set in the constructor, so none is null here on
    // the first call.
    buddyImageClickTarget.setOnClickListener(null);
    buddyImageClickTarget = null;
    partnerSupportClickTarget.setOnClickListener(null);
    partnerSupportClickTarget = null;
    switchClickTarget.setOnClickListener(null);
    switchClickTarget = null;
    inviteClickTarget.setOnClickListener(null);
    inviteClickTarget = null;
  }
}
