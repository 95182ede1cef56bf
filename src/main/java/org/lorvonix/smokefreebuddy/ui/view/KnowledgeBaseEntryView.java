/*
 * Screen contract for one knowledge base entry, given a title and content text.
 */
package org.lorvonix.smokefreebuddy.ui.view;

public interface KnowledgeBaseEntryView extends BaseView {

    void setTitle(String title);
    void setContent(String content);
}
