/*
 * Shows the info menu as a list and sends each tapped row to a screen that suits its section.
 * onCreate injects the presenter first, because both the language code and the tracking flag used
 * to build the list come from it. A tap is mapped back to an InfoSection by row position. The
 * video row is handed to the presenter. Other rows start the tracking terms screen, the survey
 * screen, an image overlay screen or a plain text entry screen, with the section's title and
 * content passed as extras. A long press on one fixed row opens the version dialog.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.flurry.android.FlurryAgent;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.model.enums.InfoSection;
import org.lorvonix.smokefreebuddy.ui.adapter.InfoAdapter;
import org.lorvonix.smokefreebuddy.ui.base.BaseActivity;
import org.lorvonix.smokefreebuddy.ui.component.DaggerInfoComponent;
import org.lorvonix.smokefreebuddy.ui.fragment.VersionDialogFragment;
import org.lorvonix.smokefreebuddy.ui.module.InfoModule;
import org.lorvonix.smokefreebuddy.ui.presenter.InfoPresenter;
import org.lorvonix.smokefreebuddy.ui.view.InfoView;

public class InfoActivity extends BaseActivity implements InfoView
{
    // Views
    // ==========

    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    @BindView(R.id.listview_info)
    ListView infoListView;

    
    // Other fields
    // ============

    @Inject
    InfoPresenter presenter;

    
    // Activity lifecycle
    // ==================

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // inject presenter
        DaggerInfoComponent.builder().infoModule(new InfoModule(this)).build().inject(this);

        // load language and layout and init view
        updateLanguage(presenter.getLanguageCode());
        // updateLanguage runs before setContentView, so whatever it changes is already in place
        // when the layout is inflated.
        setContentView(R.layout.activity_info);
        // Binding must come after setContentView. The toolbar and list fields stay null until
        // then, and both are used just below.
        ButterKnife.bind(this);

        // set the tool bar as the action bar
        setSupportActionBar(toolbar);

        // show nav button
        toolbar.setNavigationIcon(R.drawable.bt_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        // initialize list view
        infoListView.setAdapter(new InfoAdapter(this, presenter.isUzhTrackingEnabled()));
        
        // This runs on every onCreate, so re-creation after a configuration change logs the event
        // again.
        FlurryAgent.logEvent("USER_OPENS_INFO_SCREEN");
    }

    
    /**
     * The title is set here rather than in onCreate, so it is applied again each time the screen
     * returns to the foreground.
     */
    @Override
    protected void onResume()
    {
        super.onResume();

        // set the tool bar title
        toolbar.setTitle(getSpannableTitle(R.string.info));
    }

    
    // Event handling
    // ==============

    @Override
    public void showVideo(Uri videoUri)
    {
        //create video intent
        Intent videoIntent = new Intent(Intent.ACTION_VIEW, videoUri);
        // ACTION_VIEW lets the system pick an app for the URI. If no installed app can handle it,
        // startActivity throws ActivityNotFoundException.
        startActivity(videoIntent);
    }

    /**
     * The row position indexes straight into InfoSection.values(), so the adapter must list
     * sections in the enum's declaration order. For example, position 0 is the first declared
     * constant, and a position past the last constant throws ArrayIndexOutOfBoundsException.
     */
    @OnItemClick(R.id.listview_info)
    public void onInfoSectionClick(int position)
    {
        // grab the clicked list item
        InfoSection infoSection = InfoSection.values()[position];
        
        if (infoSection == InfoSection.INFO_VIDEO)
        {
            presenter.showVideo();
        }
        else if (infoSection == InfoSection.INFO_UZH_SURVEY)
        {
            // create intent for the tracking terms activity
            Intent tcActivityIntent = new Intent(InfoActivity.this, TrackingTermsActivity.class);
            startActivity(tcActivityIntent);
        }
        else if (infoSection == InfoSection.INFO_HELP_OVERLAY_BUDDY || infoSection == InfoSection.INFO_HELP_OVERLAY_QUITTER)
        {
            // For the two help overlay sections, the content ids stay raw int resource ids and are
            // not resolved to strings, because the overlay screen passes them to setImageResource.
            int infoContent1 = infoSection.getContentId();
            int infoContent2 = infoSection.getAdditionalContentId();

            // create intent for info display
            Intent entryOverlayIntent = new Intent(InfoActivity.this, InfoEntryOverlayActivity.class);
            // The title is resolved to text here, so the overlay screen receives a String and not
            // a resource id.
            entryOverlayIntent.putExtra(InfoEntryOverlayActivity.INFO_TITLE, getString(infoSection.getTitleId()));
            entryOverlayIntent.putExtra(InfoEntryOverlayActivity.INFO_OVERLAY_IMAGE1, infoContent1);
            entryOverlayIntent.putExtra(InfoEntryOverlayActivity.INFO_OVERLAY_IMAGE2, infoContent2);

            // start activity for display
            startActivity(entryOverlayIntent);
        }
        else if (infoSection == InfoSection.INFO_SURVEY)
        {
            // create intent for the surveys activity
            Intent surveyActivityIntent = new Intent(InfoActivity.this, SurveyActivity.class);
            startActivity(surveyActivityIntent);
        }
        else
        {
            // get info content
            String infoContent = getString(infoSection.getContentId());

            // create intent for info display
            Intent entryIntent = new Intent(InfoActivity.this, InfoEntryActivity.class);
            // Title and content are both resolved to text before launch. InfoEntryActivity throws
            // in onCreate if either extra is missing.
            entryIntent.putExtra(InfoEntryActivity.INFO_TITLE, getString(infoSection.getTitleId()));
            entryIntent.putExtra(InfoEntryActivity.INFO_CONTENT, infoContent);

            // start activity for display
            startActivity(entryIntent);
        }
    }

    @OnItemLongClick(R.id.listview_info)
    public boolean onInfoSectionLongClick(int position)
    {
        // long click on the ninth entry shows the version dialog
        if (position == 8)
        {
            new VersionDialogFragment().show(getSupportFragmentManager(), "version");
            // Returning true marks this long press as handled. Every other row returns false, so
            // their long presses are not handled here.
            return true;
        }

        return false;
    }
}
