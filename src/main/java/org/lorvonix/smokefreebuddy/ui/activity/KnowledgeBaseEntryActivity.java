package org.lorvonix.smokefreebuddy.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.ui.base.BaseActivity;
import org.lorvonix.smokefreebuddy.ui.component.DaggerKnowledgeBaseEntryComponent;
import org.lorvonix.smokefreebuddy.ui.module.KnowledgeBaseEntryModule;
import org.lorvonix.smokefreebuddy.ui.presenter.KnowledgeBaseEntryPresenter;
import org.lorvonix.smokefreebuddy.ui.view.KnowledgeBaseEntryView;

/**
 * One knowledge-base entry. The extras KB_ENTRY_TITLE and KB_ENTRY_CONTENT_KEY are master message
 * keys, resolved by the presenter in the user's language with the gender and nickname chosen by
 * KB_USER_SMOKER (see KnowledgeBaseActivity).
 */
public class KnowledgeBaseEntryActivity extends BaseActivity implements KnowledgeBaseEntryView {

    /** Written by KnowledgeBaseEntryActivity_MembersInjector. */
    KnowledgeBaseEntryPresenter presenter;

    private Toolbar toolbar;
    private TextView contentTextView;
    private String title;

    /**
     * The presenter answers every key through setContent; while this is set, the answer is the
     * title.
     */
    private boolean resolvingTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DaggerKnowledgeBaseEntryComponent.builder().knowledgeBaseEntryModule(new KnowledgeBaseEntryModule(this)).build().inject(this);
        updateLanguage(presenter.getLanguageCode());

        setContentView(R.layout.activity_entry);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        contentTextView = (TextView) findViewById(R.id.textview_content);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.bt_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        boolean userIsSmoker = getIntent().getBooleanExtra("KB_USER_SMOKER", true);
        resolvingTitle = true;
        presenter.getContent(getIntent().getStringExtra("KB_ENTRY_TITLE"), userIsSmoker);
        resolvingTitle = false;
        presenter.getContent(getIntent().getStringExtra("KB_ENTRY_CONTENT_KEY"), userIsSmoker);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After onCreate the action bar puts the activity label back, so the title is set here.
        toolbar.setTitle(title != null ? getSpannableTitle(title) : null);
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setContent(String content) {
        if (resolvingTitle) {
            setTitle(content);
        } else {
            contentTextView.setText(content);
        }
    }
}
