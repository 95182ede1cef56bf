/*
 * Shows one info section as a toolbar title and a body of text. Both strings come from the saved
 * state bundle when the activity is re-created, and otherwise from the launching intent's extras;
 * the screen refuses to start without both keys. onResume puts them into the views.
 * onSaveInstanceState writes them back under the same keys, so a re-created instance reads them
 * from savedInstanceState instead of the intent.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.ui.base.BaseActivity;

public class InfoEntryActivity extends BaseActivity
{
    /**
     * These keys are shared by the launch extras and the saved state bundle, and a launcher must
     * supply both.
     */
    public static final String INFO_TITLE = "INFO_TITLE";
    public static final String INFO_CONTENT = "INFO_CONTENT";

    // Views
    // ==========

    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    @BindView(R.id.textview_content)
    TextView contentTextView;

    
    // Other fields
    // ============

    private String title;
    private String content;

    
    // Activity lifecycle
    // ==================

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // load layout and init views
        setContentView(R.layout.activity_entry);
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

        // check state
        Bundle savedState = savedInstanceState;
        if (savedState == null)
        {
            // restore state from extras
            savedState = getIntent().getExtras();
        }

        // A key that is present with a null value still passes containsKey, so title or content
        // can end up null here.
        if (savedState != null && savedState.containsKey(INFO_TITLE) && savedState.containsKey(INFO_CONTENT))
        {
            // get title and content
            title = savedState.getString(INFO_TITLE);
            content = savedState.getString(INFO_CONTENT);
        }
        else
        {
            // Failing in onCreate stops the launch outright instead of showing a screen with no
            // title or text.
            throw new IllegalArgumentException("Info section needs INFO_TITLE and INFO_CONTENT extras");
        }
    }

    
    @Override
    protected void onResume()
    {
        super.onResume();

        // set the tool bar title and the content
        toolbar.setTitle(getSpannableTitle(title));
        // Text is set in onResume, after onCreate has filled the fields from one of the two
        // bundles.
        contentTextView.setText(content);
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        outState.putString(INFO_TITLE, title);
        outState.putString(INFO_CONTENT, content);
        // The keys written here are the same ones onCreate checks, so a re-created screen passes
        // its own check.
        super.onSaveInstanceState(outState);
    }
}
