/*
 * Contract for loading one knowledge base entry by key, for either profile.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import org.lorvonix.smokefreebuddy.ui.base.BasePresenter;

public interface KnowledgeBaseEntryPresenter extends BasePresenter {
    void getContent(String key, boolean mine);
}
