package org.lorvonix.smokefreebuddy.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.ui.base.BaseActivity;
import org.lorvonix.smokefreebuddy.ui.component.DaggerKnowledgeBaseComponent;
import org.lorvonix.smokefreebuddy.ui.module.KnowledgeBaseModule;
import org.lorvonix.smokefreebuddy.ui.presenter.KnowledgeBasePresenter;
import org.lorvonix.smokefreebuddy.ui.view.KnowledgeBaseView;

/**
 * Knowledge base: first the list of sections, then the entries of the chosen section; an entry
 * opens in KnowledgeBaseEntryActivity. The texts are worded for the smoker, so they take the
 * user's own gender and nickname when the user is the smoker (extra KB_USER_SMOKER) and the
 * partner's otherwise.
 */
public class KnowledgeBaseActivity extends BaseActivity implements KnowledgeBaseView {

    /** Written by KnowledgeBaseActivity_MembersInjector. */
    KnowledgeBasePresenter presenter;

    private Toolbar toolbar;
    private SimpleCursorAdapter adapter;
    private boolean userIsSmoker;

    /** The section whose entries are shown, or null while the sections are shown. */
    private String sectionKey;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DaggerKnowledgeBaseComponent.builder().knowledgeBaseModule(new KnowledgeBaseModule(this)).build().inject(this);
        updateLanguage(presenter.getLanguageCode());

        setContentView(R.layout.activity_knowledge_base);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.bt_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        userIsSmoker = getIntent().getBooleanExtra("KB_USER_SMOKER", true);

        // Both cursors (sections and entries) carry the resolved title in "label".
        adapter = new SimpleCursorAdapter(this, R.layout.cell_entry_linked, null,
                new String[] {"label"}, new int[] {R.id.textview_label}, 0);
        ListView listView = (ListView) findViewById(R.id.listview_knowledge_base);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onRowClick((Cursor) adapter.getItem(position));
            }
        });

        setTitle((String) null);
        presenter.getKbData(null, userIsSmoker);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After onCreate the action bar puts the activity label back, so the title is set again.
        toolbar.setTitle(getSpannableTitle(title));
    }

    @Override
    protected void onDestroy() {
        // Closes the last cursor.
        adapter.changeCursor(null);
        super.onDestroy();
    }

    private void onRowClick(Cursor row) {
        if (sectionKey == null) {
            sectionKey = row.getString(row.getColumnIndexOrThrow("sectionKey"));
            presenter.getKbData(sectionKey, userIsSmoker);
        } else {
            Intent intent = new Intent(this, KnowledgeBaseEntryActivity.class);
            intent.putExtra("KB_ENTRY_TITLE", row.getString(row.getColumnIndexOrThrow("titleKey")));
            intent.putExtra("KB_ENTRY_CONTENT_KEY", row.getString(row.getColumnIndexOrThrow("contentKey")));
            intent.putExtra("KB_USER_SMOKER", userIsSmoker);
            startActivity(intent);
        }
    }

    /**
     * Back from the entries of a section returns to the sections.
     */
    @Override
    public void onBackPressed() {
        if (sectionKey != null) {
            sectionKey = null;
            presenter.getKbData(null, userIsSmoker);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Null (the section list) shows the knowledge base's own title.
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title != null ? title : getString(R.string.label_knowledge_base);
        toolbar.setTitle(getSpannableTitle(this.title));
    }

    @Override
    public void setData(Cursor data) {
        adapter.changeCursor(data);
    }
}
