/*
 * Finds the dashboard's views under a root view, stores them in the activity's fields and attaches
 * click listeners that call the activity's handler methods. The constructor runs once, after the
 * layout exists. unbind reverses it by clearing fields and listeners, and it may run only once.
 * Every clickable view is also kept in a field here, including buttons the activity has no field
 * for, so unbind can detach each listener.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.ui.widget.CountersWidget;
import org.lorvonix.smokefreebuddy.ui.widget.HealthBenefitWidget;
import org.lorvonix.smokefreebuddy.ui.widget.SmokerMoodDisplayWidget;
import org.lorvonix.smokefreebuddy.ui.widget.SupportBarWidget;

public class SmokerDashboardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then also serves as the already-unbound marker.
   */
  private SmokerDashboardActivity target;

  /**
   * The following view fields exist only so unbind can remove their click listeners.
   */
  private View countersWidgetView;

  private View smokerMoodDisplayView;

  private View healthBenefitView;

  private View chatButtonView;

  private View knowledgeBaseButtonView;

  private View cravingButtonView;

  private View slipUpButtonView;

  private View alertButtonView;

  @UiThread
  public SmokerDashboardActivity_ViewBinding(SmokerDashboardActivity target) {
    // Uses the window's decor view as root, so any view in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmokerDashboardActivity_ViewBinding(final SmokerDashboardActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the description string goes into
    // the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    // For views that are both a field and a click target, the view is found once, cast for the
    // field and kept raw for unbind.
    view = Utils.findRequiredView(source, R.id.widget_counters, "field 'countersWidget' and method 'onCountersClick'");
    target.countersWidget = Utils.castView(view, R.id.widget_counters, "field 'countersWidget'", CountersWidget.class);
    countersWidgetView = view;
    // The debouncing listener filters clicks that come in quick succession, so a double tap does
    // not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.widget_smoker_mood_display, "field 'smokerMoodDisplayWidget' and method 'onSmokerMoodClick'");
    target.smokerMoodDisplayWidget = Utils.castView(view, R.id.widget_smoker_mood_display, "field 'smokerMoodDisplayWidget'", SmokerMoodDisplayWidget.class);
    smokerMoodDisplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSmokerMoodClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.widget_health_benefit, "field 'healthBenefitWidget' and method 'showHealthBenefit'");
    target.healthBenefitWidget = Utils.castView(view, R.id.widget_health_benefit, "field 'healthBenefitWidget'", HealthBenefitWidget.class);
    healthBenefitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHealthBenefit();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_chat, "field 'chatButton' and method 'onChatButtonClick'");
    target.chatButton = Utils.castView(view, R.id.button_chat, "field 'chatButton'", Button.class);
    chatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatButtonClick();
      }
    });
    // The badge and support bar get no click listener here; the support bar reports its taps
    // through the listener set in onCreate.
    target.chatBadge = Utils.findRequiredViewAsType(source, R.id.textview_chat_badge, "field 'chatBadge'", TextView.class);
    target.supportBarWidget = Utils.findRequiredViewAsType(source, R.id.widget_support_bar, "field 'supportBarWidget'", SupportBarWidget.class);
    // These four buttons have no field on the activity; only their click listeners are attached.
    view = Utils.findRequiredView(source, R.id.button_knowledge_base, "method 'onKbButtonClick'");
    knowledgeBaseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKbButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_craving, "method 'onCravingButtonClick'");
    cravingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCravingButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_slipup, "method 'onSlipUpButtonClick'");
    slipUpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSlipUpButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_alert, "method 'onAlertButtonClick'");
    alertButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlertButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmokerDashboardActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity no longer points at views after unbinding.
    target.toolbar = null;
    target.countersWidget = null;
    target.smokerMoodDisplayWidget = null;
    target.healthBenefitWidget = null;
    target.chatButton = null;
    target.chatBadge = null;
    target.supportBarWidget = null;

    // Listeners are removed so the views stop referencing the activity through the anonymous
    // listener classes.
    countersWidgetView.setOnClickListener(null);
    countersWidgetView = null;
    smokerMoodDisplayView.setOnClickListener(null);
    smokerMoodDisplayView = null;
    healthBenefitView.setOnClickListener(null);
    healthBenefitView = null;
    chatButtonView.setOnClickListener(null);
    chatButtonView = null;
    knowledgeBaseButtonView.setOnClickListener(null);
    knowledgeBaseButtonView = null;
    cravingButtonView.setOnClickListener(null);
    cravingButtonView = null;
    slipUpButtonView.setOnClickListener(null);
    slipUpButtonView = null;
    alertButtonView.setOnClickListener(null);
    alertButtonView = null;
  }
}
