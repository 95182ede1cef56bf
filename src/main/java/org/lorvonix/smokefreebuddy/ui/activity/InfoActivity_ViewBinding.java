/*
 * Finds the toolbar and the info list in a view tree and assigns them to InfoActivity's fields. It
 * also wires the list's item click and long click to the activity's handlers, passing on only the
 * row position. unbind reverses all of this, clearing the fields and detaching both listeners.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class InfoActivity_ViewBinding implements Unbinder {
  private InfoActivity target;

  private View listView;

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target) {
    // The one-argument form searches from the window's decor view, so setContentView must already
    // have run, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.listview_info, "field 'infoListView', method 'onInfoSectionClick', and method 'onInfoSectionLongClick'");
    target.infoListView = Utils.castView(view, R.id.listview_info, "field 'infoListView'", ListView.class);
    // The list is also kept here, so unbind can still detach its listeners after the activity's
    // field has been set to null.
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The adapter view, the row view and the row id are dropped; the handler only needs the
        // position.
        target.onInfoSectionClick(p2);
      }
    });
    ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The handler's boolean is returned unchanged, so the activity alone decides whether the
        // long press counts as handled.
        return target.onInfoSectionLongClick(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.infoListView = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    ((AdapterView<?>) listView).setOnItemLongClickListener(null);
    listView = null;
  }
}
