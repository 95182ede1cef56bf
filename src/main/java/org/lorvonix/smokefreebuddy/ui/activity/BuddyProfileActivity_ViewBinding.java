/*
 * Looks up the profile activity's four views by id under a root view and stores them in its
 * fields, and unbind sets them back to null. The one-argument constructor uses the window's decor
 * view as that root, so it only works after the activity's layout is set.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class BuddyProfileActivity_ViewBinding implements Unbinder {
  private BuddyProfileActivity target;

  @UiThread
  public BuddyProfileActivity_ViewBinding(BuddyProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuddyProfileActivity_ViewBinding(BuddyProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.textview_nickname, "field 'nicknameTextView'", TextView.class);
    target.profilePictureImageView = Utils.findRequiredViewAsType(source, R.id.imageview_profile_picture, "field 'profilePictureImageView'", ImageView.class);
    target.partnerSupportTextView = Utils.findRequiredViewAsType(source, R.id.textview_partner_support, "field 'partnerSupportTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuddyProfileActivity target = this.target;
    // A second unbind fails fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as used up even if a later step throws.
    this.target = null;

    target.toolbar = null;
    target.nicknameTextView = null;
    target.profilePictureImageView = null;
    target.partnerSupportTextView = null;
  }
}
