/*
 * Shows a help overlay as a toolbar title plus up to two images, which arrive as drawable resource
 * ids. Values come from the saved state on re-creation and otherwise from the launch extras. The
 * title and the first image id are required; the second image id is optional. onResume applies the
 * values, and onSaveInstanceState stores all three under the same keys.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.ui.base.BaseActivity;

public class InfoEntryOverlayActivity extends BaseActivity
{
    public static final String INFO_TITLE = "INFO_TITLE";
    public static final String INFO_OVERLAY_IMAGE1 = "INFO_OVERLAY_IMAGE1";
    public static final String INFO_OVERLAY_IMAGE2 = "INFO_OVERLAY_IMAGE2";

    // Views
    // ==========

    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    @BindView(R.id.imageview_help_overlay1)
    ImageView overlayImageView1;

    @BindView(R.id.imageview_help_overlay2)
    ImageView overlayImageView2;

    
    // Other fields
    // ============

    private String title;
    /**
     * These are raw resource ids. They are kept as fields so they last until onResume and can go
     * into the saved state.
     */
    private int image1Id;
    private int image2Id;

    
    // Activity lifecycle
    // ==================

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // load layout and init views
        setContentView(R.layout.activity_entry_overlay);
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

        // Only the title and the first image key are checked. The second image key may be absent.
        if (savedState != null && savedState.containsKey(INFO_TITLE) && savedState.containsKey(INFO_OVERLAY_IMAGE1))
        {
            // get title and image ids
            title = savedState.getString(INFO_TITLE);
            image1Id = savedState.getInt(INFO_OVERLAY_IMAGE1);
            // Bundle.getInt returns 0 for an absent key, which onResume treats as meaning there is
            // no second image.
            image2Id = savedState.getInt(INFO_OVERLAY_IMAGE2);
        }
        else
        {
            throw new IllegalArgumentException("Info section needs INFO_TITLE and INFO_OVERLAY_IMAGE extras");
        }
    }

    
    @Override
    protected void onResume()
    {
        super.onResume();

        // set the tool bar title and the images
        toolbar.setTitle(getSpannableTitle(title));
        overlayImageView1.setImageResource(image1Id);
        // Only a positive id is applied. For example, when INFO_OVERLAY_IMAGE2 was never supplied,
        // image2Id is 0, this branch is skipped, and the second view keeps what the layout gives
        // it.
        if (image2Id > 0)
        {
            overlayImageView2.setImageResource(image2Id);
        }
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        outState.putString(INFO_TITLE, title);
        outState.putInt(INFO_OVERLAY_IMAGE1, image1Id);
        // image2Id is stored even when it is 0, so a re-created screen also gets 0 and again skips
        // the second image.
        outState.putInt(INFO_OVERLAY_IMAGE2, image2Id);
        super.onSaveInstanceState(outState);
    }
}
