/*
 * Screen contract for the knowledge base list, given rows as a Cursor and a title that may be
 * null.
 */
package org.lorvonix.smokefreebuddy.ui.view;

import android.database.Cursor;
import android.support.annotation.Nullable;

public interface KnowledgeBaseView extends BaseView {

    void setTitle(@Nullable String title);
    void setData(Cursor data);
}
