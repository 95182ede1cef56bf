package org.lorvonix.smokefreebuddy.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.flurry.android.FlurryAgent;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.model.SmokerAlert;
import org.lorvonix.smokefreebuddy.model.SmokerEvent;
import org.lorvonix.smokefreebuddy.model.enums.ChatKind;
import org.lorvonix.smokefreebuddy.receiver.ChatLocalReceiver;
import org.lorvonix.smokefreebuddy.receiver.ChatMessageNotificationReceiver;
import org.lorvonix.smokefreebuddy.storage.CursorHelper;
import org.lorvonix.smokefreebuddy.ui.adapter.ChatItemAdapter;
import org.lorvonix.smokefreebuddy.ui.base.ChallengeActivity;
import org.lorvonix.smokefreebuddy.ui.component.ChatComponent;
import org.lorvonix.smokefreebuddy.ui.component.DaggerChatComponent;
import org.lorvonix.smokefreebuddy.ui.fragment.BonusListFragment;
import org.lorvonix.smokefreebuddy.ui.module.ChatModule;
import org.lorvonix.smokefreebuddy.ui.presenter.ChatPresenter;
import org.lorvonix.smokefreebuddy.ui.view.ChatView;
import org.lorvonix.smokefreebuddy.util.LocalNotificationType;
import org.lorvonix.smokefreebuddy.util.LogUtils;

/**
 * Chat screen. It shows the conversation from a Cursor, sends messages through ChatPresenter, and
 * opens alert or event details when a list row is tapped.
 */
public class ChatActivity extends ChallengeActivity implements ChatView
{
	/* Constants */
	public static final String PREGEN_MESSAGE = "PREGEN_MESSAGE";

	/* View Bindings */
	@BindView(R.id.listview_chat_items)
	ListView chatItemsListView;
	@BindView(R.id.tool_bar)
	Toolbar toolbar;
	@BindView(R.id.edittext_message)
	EditText messageEditText;
	@BindView(R.id.imagebutton_send_message)
	ImageButton sendMessageButton;
	@BindView(R.id.imagebutton_pick_reward)
	ImageButton pickRewardButton;

	/* Injected Dependencies*/
	@Inject
	ChatPresenter presenter;

	@Inject
	ChatLocalReceiver localReceiver;

	@Inject
	ChatMessageNotificationReceiver notificationReceiver;

	/* Member Variables */
	private boolean localNotificationsRegistered;
	private boolean notificationReceiverRegistered;
	private ChatComponent chatComponent;
	private DataSetObserver adapterObserver;
	private ChatItemAdapter chatAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Injection runs first because updateLanguage needs presenter. The language is updated
		// before setContentView, so the layout is inflated after the locale change.
		super.onCreate(savedInstanceState);

		//Inject this into presenter/etc
		initializeInjections();

		/* Update locale from user settings */
		updateLanguage(presenter.getLanguageCode());

		setContentView(R.layout.activity_chat);
		// Must follow setContentView. The bound views are required, and binding fails if they are
		// not in the inflated layout yet.
		ButterKnife.bind(this);

		/* Setup Toolbar */
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.bt_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onBackPressed();
			}
		});

		chatItemsListView.setOnScrollListener(new AbsListView.OnScrollListener()
		{
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState)
			{
				// Only the idle state reaches the presenter, so scrollStopped runs once per scroll
				// gesture instead of once per scroll frame.
				if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
				{
					presenter.scrollStopped();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
			{

			}
		});

		// On a first launch there is no saved state, so the intent extras are read instead.
		// PREGEN_MESSAGE therefore comes either from a restored draft or from
		// ChoosePregeneratedMessageActivity.
		if(savedInstanceState == null)
		{
			savedInstanceState = getIntent().getExtras();
		}

		/* Check for template message */
		if(savedInstanceState != null && savedInstanceState.containsKey(PREGEN_MESSAGE))
		{
			messageEditText.setText(savedInstanceState.getString(PREGEN_MESSAGE));
		}

		FlurryAgent.logEvent("USER_OPENS_CHAT");
	}

	/**
	 * Receivers are registered here and removed in onPause, so broadcasts only refresh the list
	 * while the chat is in the foreground.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();

		/* Register local notifications to refresh items */
		registerForLocalNotifications();

		/* Add title */
		toolbar.setTitle(getSpannableTitle(R.string.title_chat));

		/* Load all chat items */
		presenter.refreshChatItems();

		// The reward picker is offered only when the current user is not the smoker.
		pickRewardButton.setVisibility(presenter.isSmoker() ? View.GONE : View.VISIBLE);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Unregistering a receiver that is not registered throws IllegalArgumentException. It is
		// caught and reported so that onPause still goes on to mark messages read.
		try
		{
			//Un-register for local notifications
			unregisterForLocalNotifications();
		}
		catch(IllegalArgumentException e)
		{
			//This should be triggered if unregister is called when the receiver
			//hasn't been registered
			LogUtils.sendError(e.getMessage());
		}

		// Every pause marks all chat messages as read, including backgrounding the app.
		presenter.setAllChatMessagesRead();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		// onStop unregisters the observer, so it is registered again here once the adapter exists.
		if(chatAdapter != null && adapterObserver != null)
		{
			chatAdapter.registerDataSetObserver(adapterObserver);
		}
	}

	@Override
	protected void onStop()
	{
		// Both fields stay null until the first setItems call, so stopping before any items have
		// arrived skips this block.
		if(chatAdapter != null && adapterObserver != null)
		{
			try
			{
				chatAdapter.unregisterDataSetObserver(adapterObserver);
			}
			catch(IllegalStateException e)
			{
				LogUtils.error("Unable to unregister observer since it is not registered",
						e);
				LogUtils.sendError(e);
			}
		}

		super.onStop();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		// Only drafts with non-blank text are saved. The untrimmed text is stored so the restored
		// draft matches what was typed.
		if(messageEditText.getText().toString().trim().length() > 0)
		{
			outState.putString(PREGEN_MESSAGE, messageEditText.getText().toString());
		}
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Any cancelled result from an activity started here closes the chat.
		if(resultCode == RESULT_CANCELED)
		{
			finish();
		}
	}

	/**
	 * Sets the items from a {@link Cursor} into the list by initializing a {@link ChatItemAdapter}
	 *
	 * @param c
	 * @param currentUserId
	 * @param buddyName
	 * @param smokerName
	 */
	@Override
	public void setItems(Cursor c, long currentUserId, String buddyName, String smokerName)
	{
		// The first call builds the adapter and registers the observer once. Later calls only swap
		// the cursor, so the observer is never registered twice.
		final ChatItemAdapter adapter = this.chatAdapter;
		if(adapter == null)
		{
			this.chatAdapter = new ChatItemAdapter(this,
					c,
					currentUserId,
					buddyName,
					smokerName,
					presenter);
			adapterObserver = new ScrollOnChangeObserver();
			chatAdapter.registerDataSetObserver(adapterObserver);
			chatItemsListView.setAdapter(this.chatAdapter);
		}
		else
		{
			adapter.swapCursor(c);
		}
	}

	@Override
	public void messageSent()
	{
		//Clear message field text
		messageEditText.getText().clear();
		// Re-enables the button that onSendMessageClick disabled, which keeps one send in flight
		// at a time.
		sendMessageButton.setEnabled(true);
		FlurryAgent.logEvent("USER_CREATES_NEW_MESSAGE");
	}

	public ChatComponent getChatComponent()
	{
		return chatComponent;
	}

	@OnItemClick(R.id.listview_chat_items)
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		if(chatAdapter == null)
		{
			return;
		}

		Object clickedItem = chatAdapter.getItem(position);

		// Rows whose item is not a Cursor carry no chat kind and are ignored.
		if(!(clickedItem instanceof Cursor))
		{
			return;
		}

		//This is safe because we are retrieving from the adapter for the listview
		Cursor c = (Cursor) clickedItem;
		ChatKind chatKind = CursorHelper.getChatKindFromCursor(c);

		//Events and alerts need to be opened for the user to view details
		if(chatKind == ChatKind.ALERT || chatKind == ChatKind.EVENT)
		{
			long itemId;
			String masterItemKey;
			boolean isOwnItem = false;
			boolean isAlert = chatKind == ChatKind.ALERT;

			if(chatKind == ChatKind.ALERT)
			{
				SmokerAlert alert = CursorHelper.getAlertFromChatCursor(c);
				isOwnItem = alert.getUserId() == presenter.getCurrentUserId();
				masterItemKey = alert.getItemKey();
				itemId = alert.getItemId();
			}
			else
			{
				SmokerEvent event = CursorHelper.getEventFromChatCursor(c);
				isOwnItem = event.getUserId() == presenter.getCurrentUserId();
				masterItemKey = event.getItemKey();
				itemId = event.getItemId();
			}

			//Own items are only opened once they have a smoker message
			boolean shouldOpen = !isOwnItem;

			if(isOwnItem)
			{
				shouldOpen = presenter.doesMasterAlertEventHaveSmokerMessage(isAlert,
						masterItemKey);
			}

			// A buddy's item opens the buddy detail screen. The user's own item opens the smoker
			// detail screen.
			if(shouldOpen)
			{
				//Put extra for item id
				openItemDetail(itemId, isAlert, !isOwnItem);
			}
		}
	}

	@OnClick(R.id.imagebutton_send_message)
	public void onSendMessageClick()
	{
		// Users who must register are sent to registration instead of sending. The draft stays in
		// the field.
		if(presenter.shouldInvite())
		{
			openRegistration();
		}
		else
		{
			if(messageEditText.getText().toString().trim().length() > 0)
			{
				// The button stays disabled until messageSent. Blank input sends nothing, and the
				// text is trimmed before sending.
				sendMessageButton.setEnabled(false);
				presenter.sendMessage(messageEditText.getText().toString().trim());
			}
		}
	}


	@OnClick(R.id.imagebutton_pick_reward)
	public void onPickRewardClick()
	{
		if(presenter.shouldInvite())
		{
			openRegistration();
		}
		else
		{
			new BonusListFragment().show(getFragmentManager(), "BONUS_LIST_TAG");
		}
	}

	/**
	 * Initialize MVP's.
	 */
	private void initializeInjections()
	{
		// Kept in a field so getChatComponent can return it; it is null before onCreate.
		chatComponent = DaggerChatComponent.builder()
				.chatModule(new ChatModule(this))
				.build();
		chatComponent.inject(this);
	}

	private void openRegistration()
	{
		startActivity(new Intent(this, RegistrationActivity.class));
	}

	/**
	 * This method will launch the appropriate alert/event detail activity
	 *
	 * @param itemId
	 * @param isAlert
	 */
	private void openItemDetail(long itemId, boolean isAlert, boolean isBuddyItem)
	{
		// The detail screen receives the id under ITEM_ID and the kind under IS_ALERT.
		Intent intent;

		if(isBuddyItem)
		{
			intent = new Intent(this, AlertEventDetailActivity.class);
		}
		else
		{
			intent = new Intent(this, SmokerAlertEventDetailActivity.class);
		}
		intent.putExtra("ITEM_ID", itemId);
		intent.putExtra("IS_ALERT", isAlert);

		startActivity(intent);
	}

	/**
	 * This method creates the register and registers for messages, alerts, events,
	 * rewards and read receipts regarding the {@link ChatLocalReceiver}
	 */
	protected void registerForLocalNotifications()
	{
		// intents we will receive
		IntentFilter chatLocalReceiverFilter = new IntentFilter();
		chatLocalReceiverFilter.addAction(LocalNotificationType.MESSAGE.toString());
		chatLocalReceiverFilter.addAction(LocalNotificationType.ALERT.toString());
		chatLocalReceiverFilter.addAction(LocalNotificationType.EVENT.toString());
		chatLocalReceiverFilter.addAction(LocalNotificationType.REWARD.toString());
		chatLocalReceiverFilter.addAction(LocalNotificationType.READ.toString());

		// register
		LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, chatLocalReceiverFilter);
		// These flags gate unregisterForLocalNotifications.
		localNotificationsRegistered = true;

		//Register for receiving normal notifications
		IntentFilter notificationFilter = new IntentFilter();
		notificationFilter.addAction("org.lorvonix.smokefree.DISPLAY_NOTIFICATION");
		// Priority 999 places this receiver ahead of lower-priority receivers for ordered
		// broadcasts of this action.
		notificationFilter.setPriority(999);
		registerReceiver(notificationReceiver, notificationFilter);
		notificationReceiverRegistered = true;
	}

	/**
	 * This method will unregister local notifications for
	 * the {@link ChatLocalReceiver}
	 * and the {@link ChatMessageNotificationReceiver}
	 */
	protected void unregisterForLocalNotifications()
	{
		//Check that receivers exists and have been registered
		//to prevent IllegalArgumentExceptions from the OS
		if(localReceiver != null && localNotificationsRegistered)
		{
			LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);
		}

		if(notificationReceiver != null && notificationReceiverRegistered)
		{
			unregisterReceiver(notificationReceiver);
		}
	}

	/**
	 * This {@link DataSetObserver} observes data changes of the {@link ChatItemAdapter}.
	 * After a change it calls {@link ChatPresenter#scrollStopped()} with a short delay
	 * to update the status of messages after a new one is displayed.
	 */
	private class ScrollOnChangeObserver extends DataSetObserver
	{
		@Override
		public void onChanged()
		{
			super.onChanged();

			// The 300 ms delay lets the list show the new rows before scrollStopped runs, as if
			// the user had stopped scrolling. The Handler is bound to the looper of the thread
			// calling onChanged.
			new Handler().postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					presenter.scrollStopped();
				}
			}, 300);
		}
	}
}
