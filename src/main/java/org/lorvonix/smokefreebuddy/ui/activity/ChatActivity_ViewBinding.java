/*
 * Binds ChatActivity's views and click handlers to its layout, and undoes that in unbind. The
 * constructor looks up each required id under a root view, casts it into the matching field of the
 * activity, and wires the list item click and the two button clicks to the activity's handler
 * methods. The clicked views are also kept here so unbind can detach their listeners. unbind may
 * run only once, and afterwards the activity's view fields are null.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class ChatActivity_ViewBinding implements Unbinder
{
	private ChatActivity target;

	/**
	 * Kept only so unbind can clear the listeners set on these views.
	 */
	private View chatItemsView;
	private View sendMessageView;
	private View pickRewardView;

	@UiThread
	public ChatActivity_ViewBinding(
			ChatActivity target)
	{
		// Uses the window's decor view as the root, so every id is searched over the whole
		// activity window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ChatActivity_ViewBinding(
			final ChatActivity target,
			View source)
	{
		this.target = target;

		View view;
		// Fails if the id is absent from the layout; the description string names the field and
		// handler that depend on this view.
		view = Utils.findRequiredView(source, R.id.listview_chat_items,
				"field 'chatItemsListView' and method 'onItemClick'");
		target.chatItemsListView =
				Utils.castView(view, R.id.listview_chat_items,
						"field 'chatItemsListView'",
						ListView.class);
		chatItemsView = view;
		((AdapterView<?>) view).setOnItemClickListener(
				new AdapterView.OnItemClickListener()
				{
					@Override
					public void onItemClick(AdapterView<?> parent, View itemView,
							int position,
							long id)
					{
						target.onItemClick(parent, itemView, position, id);
					}
				});
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar,
				"field 'toolbar'", Toolbar.class);
		target.messageEditText = Utils.findRequiredViewAsType(source, R.id.edittext_message,
				"field 'messageEditText'", EditText.class);
		view = Utils.findRequiredView(source, R.id.imagebutton_send_message,
				"field 'sendMessageButton' and method 'onSendMessageClick'");
		target.sendMessageButton =
				Utils.castView(view, R.id.imagebutton_send_message,
						"field 'sendMessageButton'",
						ImageButton.class);
		sendMessageView = view;
		// A debouncing listener, so rapid repeated taps on send are collapsed instead of each
		// calling onSendMessageClick.
		view.setOnClickListener(
				new DebouncingOnClickListener()
				{
					@Override
					public void doClick(View clickedView)
					{
						target.onSendMessageClick();
					}
				});
		view =
				Utils.findRequiredView(source, R.id.imagebutton_pick_reward,
						"field 'pickRewardButton' and method 'onPickRewardClick'");
		target.pickRewardButton =
				Utils.castView(view, R.id.imagebutton_pick_reward,
						"field 'pickRewardButton'",
						ImageButton.class);
		pickRewardView = view;
		view.setOnClickListener(
				new DebouncingOnClickListener()
				{
					@Override
					public void doClick(View clickedView)
					{
						target.onPickRewardClick();
					}
				});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		ChatActivity target = this.target;
		// A second unbind throws, because the first call clears target.
		if(target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Target is cleared before the fields, so any later call is caught by the check above.
		this.target = null;

		target.chatItemsListView = null;
		target.toolbar = null;
		target.messageEditText = null;
		target.sendMessageButton = null;
		target.pickRewardButton = null;

		((AdapterView<?>) chatItemsView).setOnItemClickListener(null);
		chatItemsView = null;
		// Removing the listeners stops the buttons from calling into the activity after unbind.
		sendMessageView.setOnClickListener(null);
		sendMessageView = null;
		pickRewardView.setOnClickListener(null);
		pickRewardView = null;
	}
}
