/*
 * Contract for loading knowledge base lists; a null key selects the section list.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import android.support.annotation.Nullable;

import org.lorvonix.smokefreebuddy.ui.base.BasePresenter;

public interface KnowledgeBasePresenter extends BasePresenter {

    void getKbData(@Nullable String key, boolean mine);
}
