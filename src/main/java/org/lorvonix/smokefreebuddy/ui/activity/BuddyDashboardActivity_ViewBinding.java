/*
 * Connects BuddyDashboardActivity to its layout for ButterKnife. The constructor finds each view
 * by id, fills the activity's toolbar, widget, chat button, badge and root layout fields, and sets
 * debouncing click listeners on the counters widget, the chat button and the knowledge base
 * button. Those three views are kept so unbind can detach the listeners; unbind also nulls every
 * bound field and may run only once.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.ui.widget.BuddyMoodWidget;
import org.lorvonix.smokefreebuddy.ui.widget.CountersWidget;
import org.lorvonix.smokefreebuddy.ui.widget.HealthBenefitWidget;
import org.lorvonix.smokefreebuddy.ui.widget.SupportBarWidget;

public class BuddyDashboardActivity_ViewBinding implements Unbinder {
  private BuddyDashboardActivity target;

  /**
   * Kept only for unbind; the counters widget is both a bound activity field and a click source,
   * so the same view is also held here.
   */
  private View countersView;

  private View chatButtonView;

  private View knowledgeBaseButtonView;

  @UiThread
  public BuddyDashboardActivity_ViewBinding(BuddyDashboardActivity target) {
    // Searches from the window's decor view, so each required id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuddyDashboardActivity_ViewBinding(final BuddyDashboardActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, throws here with the quoted name in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.widget_counters, "field 'countersWidget' and method 'onCountersClick'");
    target.countersWidget = Utils.castView(view, R.id.widget_counters, "field 'countersWidget'", CountersWidget.class);
    countersView = view;
    // Taps on the counters widget call onCountersClick, which asks the presenter to show the other
    // profile.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCountersClick();
      }
    });
    target.buddyMoodWidget = Utils.findRequiredViewAsType(source, R.id.widget_buddy_mood, "field 'buddyMoodWidget'", BuddyMoodWidget.class);
    view = Utils.findRequiredView(source, R.id.button_chat, "field 'chatButton' and method 'onChatButtonClick'");
    target.chatButton = Utils.castView(view, R.id.button_chat, "field 'chatButton'", Button.class);
    chatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChatButtonClick();
      }
    });
    target.chatBadge = Utils.findRequiredViewAsType(source, R.id.textview_chat_badge, "field 'chatBadge'", TextView.class);
    target.supportBarWidget = Utils.findRequiredViewAsType(source, R.id.widget_support_bar, "field 'supportBarWidget'", SupportBarWidget.class);
    target.healthBenefitWidget = Utils.findRequiredViewAsType(source, R.id.widget_health_benefit, "field 'healthBenefitWidget'", HealthBenefitWidget.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    // The knowledge base button is used only for its click, so no activity field is set.
    view = Utils.findRequiredView(source, R.id.button_knowledge_base, "method 'onKbButtonClick'");
    knowledgeBaseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onKbButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuddyDashboardActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.countersWidget = null;
    target.buddyMoodWidget = null;
    target.chatButton = null;
    target.chatBadge = null;
    target.supportBarWidget = null;
    target.healthBenefitWidget = null;
    target.rootLayout = null;

    // Removing the listeners stops the views from holding the activity through the listener
    // objects after unbind.
    countersView.setOnClickListener(null);
    countersView = null;
    chatButtonView.setOnClickListener(null);
    chatButtonView = null;
    knowledgeBaseButtonView.setOnClickListener(null);
    knowledgeBaseButtonView = null;
  }
}
