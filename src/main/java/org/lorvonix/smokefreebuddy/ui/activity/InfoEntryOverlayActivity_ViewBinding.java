/*
 * Looks up the toolbar and both overlay image views in a view tree and assigns them to
 * InfoEntryOverlayActivity's fields. unbind sets all three fields to null and may be called only
 * once; a repeat call throws IllegalStateException.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class InfoEntryOverlayActivity_ViewBinding implements Unbinder {
  private InfoEntryOverlayActivity target;

  @UiThread
  public InfoEntryOverlayActivity_ViewBinding(InfoEntryOverlayActivity target) {
    // The search starts at the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoEntryOverlayActivity_ViewBinding(InfoEntryOverlayActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.overlayImageView1 = Utils.findRequiredViewAsType(source, R.id.imageview_help_overlay1, "field 'overlayImageView1'", ImageView.class);
    // The second image view must exist at bind time, even when the activity later leaves it
    // without an image.
    target.overlayImageView2 = Utils.findRequiredViewAsType(source, R.id.imageview_help_overlay2, "field 'overlayImageView2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoEntryOverlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.overlayImageView1 = null;
    target.overlayImageView2 = null;
  }
}
