/*
 * Looks up the toolbar and the content text view in a view tree and assigns them to
 * InfoEntryActivity's fields. unbind sets both fields to null and throws IllegalStateException if
 * it is called a second time.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class InfoEntryActivity_ViewBinding implements Unbinder {
  private InfoEntryActivity target;

  @UiThread
  public InfoEntryActivity_ViewBinding(InfoEntryActivity target) {
    // The search starts at the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoEntryActivity_ViewBinding(InfoEntryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view has another type, and the error
    // message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'contentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.contentTextView = null;
  }
}
