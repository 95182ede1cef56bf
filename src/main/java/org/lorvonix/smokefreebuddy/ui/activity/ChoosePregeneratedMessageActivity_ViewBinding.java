/*
 * Binds the message list and toolbar of ChoosePregeneratedMessageActivity to its layout and
 * forwards list item clicks to onMessageClicked. The list view is kept here so unbind can remove
 * its listener. unbind clears both activity fields and that listener, and may be called only once.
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

public class ChoosePregeneratedMessageActivity_ViewBinding implements Unbinder
{
	private ChoosePregeneratedMessageActivity target;

	private View messageListView;

	@UiThread
	public ChoosePregeneratedMessageActivity_ViewBinding(
			ChoosePregeneratedMessageActivity target)
	{
		// Uses the window's decor view as the root, so the ids are searched over the whole window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ChoosePregeneratedMessageActivity_ViewBinding(
			final ChoosePregeneratedMessageActivity target,
			View source)
	{
		this.target = target;

		View view;
		view =
				Utils.findRequiredView(source, R.id.listview_pregen_messages,
						"field 'pregenMessagesListView' and method 'onMessageClicked'");
		target.pregenMessagesListView =
				Utils.castView(view, R.id.listview_pregen_messages,
						"field 'pregenMessagesListView'",
						ListView.class);
		messageListView = view;
		((AdapterView<?>) view).setOnItemClickListener(
				new AdapterView.OnItemClickListener()
				{
					@Override
					public void onItemClick(
							AdapterView<?> parent,
							View itemView,
							int position,
							long id)
					{
						// Only the position is passed on; the activity reads the item from the
						// adapter itself.
						target.onMessageClicked(position);
					}
				});
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar,
				"field 'toolbar'", Toolbar.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		ChoosePregeneratedMessageActivity target = this.target;
		// Throws on a second call, because target is set to null the first time.
		if(target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.pregenMessagesListView = null;
		target.toolbar = null;

		((AdapterView<?>) messageListView).setOnItemClickListener(null);
		messageListView = null;
	}
}
