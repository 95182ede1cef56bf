/*
 * Shows a list of template messages passed in by the caller and, when one is tapped, opens
 * ChatActivity with that text preset in its message field. onCreate reads the list, plus optional
 * alert and event ids, from the saved state or else the launching intent's extras, and throws if
 * no list is present. onResume builds a fresh ArrayAdapter from the list each time.
 * onSaveInstanceState writes the list back under the same key so a recreated activity finds it
 * again.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.ui.base.ChallengeActivity;
import org.lorvonix.smokefreebuddy.ui.component.DaggerChoosePregeneratedMessageComponent;
import org.lorvonix.smokefreebuddy.ui.module.ChoosePregeneratedMessageModule;
import org.lorvonix.smokefreebuddy.ui.presenter.ChoosePregeneratedMessagePresenter;

public class ChoosePregeneratedMessageActivity extends ChallengeActivity
{

	/* Keys */
	public static final String PREGEN_MESSAGES_KEY = "PREGEN_MESSAGES";
	/**
	 * Read with Bundle.getLong in onCreate, so a missing key yields 0.
	 */
	public static final String ALERT_KEY = "ALERT_KEY";
	public static final String EVENT_KEY = "EVENT_KEY";

  /* View Bindings */
	@BindView(R.id.tool_bar)
	Toolbar toolbar;
	@BindView(R.id.listview_pregen_messages)
	ListView pregenMessagesListView;

  /* Injected Dependencies*/
	@Inject
	ChoosePregeneratedMessagePresenter presenter;

  /* Member Variables */
	private ArrayList<String> pregeneratedMessages;
	/**
	 * Zero means no id; only positive values are written to the saved state.
	 */
	private long alertId = 0;
	private long eventId = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

    /* Inject this into presenter */
		injectPresenters();

		setContentView(R.layout.activity_choose_pregenerated_message);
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

		// Saved state wins over the intent; the extras are read only when there is no saved state,
		// as on a first launch.
		if(savedInstanceState == null)
		{
			savedInstanceState = getIntent().getExtras();
		}

		/* Check for pregen messages */
		if(savedInstanceState != null && savedInstanceState.containsKey(PREGEN_MESSAGES_KEY))
		{
			this.pregeneratedMessages = savedInstanceState.getStringArrayList(PREGEN_MESSAGES_KEY);
			this.alertId = savedInstanceState.getLong(ALERT_KEY);
			this.eventId = savedInstanceState.getLong(EVENT_KEY);
		}
		else
		{
			// A missing list is treated as a caller error, so the activity fails in onCreate
			// instead of showing an empty screen.
			throw new IllegalArgumentException("No pregenerated messages found!");
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		/* Update toolbar title */
		toolbar.setTitle(getSpannableTitle(R.string.title_messages));

		// A new adapter on each resume, so entries are never added twice to the same adapter when
		// the activity resumes again.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.cell_entry_linked,
				R.id.textview_label);

		for(String messageTemplate : pregeneratedMessages)
		{
			adapter.add(messageTemplate);
		}

		pregenMessagesListView.setAdapter(adapter);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		outState.putStringArrayList(PREGEN_MESSAGES_KEY, pregeneratedMessages);
		// Zero ids are left out, and onCreate then reads them back as 0 anyway.
		if(alertId > 0)
		{
			outState.putLong(ALERT_KEY, alertId);
		}
		if(eventId > 0)
		{
			outState.putLong(EVENT_KEY, eventId);
		}
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@OnItemClick(R.id.listview_pregen_messages)
	public void onMessageClicked(int position)
	{
		FlurryAgent.logEvent("BUDDY_USES_TEMPLATE_MESSAGE");
		// Reads the tapped text back from the list's own adapter, using the position passed by the
		// item click binding.
		String messageTemplate = pregenMessagesListView.getAdapter().getItem(position).toString();

		Intent intent = new Intent(this, ChatActivity.class);
		intent.putExtra(ChatActivity.PREGEN_MESSAGE, messageTemplate);
		// If a ChatActivity is already in the task, CLEAR_TOP removes the activities above it, so
		// this screen does not stay stacked over the chat.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		// Finishing here means back from the chat does not return to this list.
		finish();
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}

  /**
   * Initialize MVP's.
   */
  private void injectPresenters()
  {
    // The component is built and used for injection in one step and not kept, unlike ChatActivity,
    // which stores its component.
    DaggerChoosePregeneratedMessageComponent.builder()
        .choosePregeneratedMessageModule(new ChoosePregeneratedMessageModule())
        .build().inject(this);
  }
}
