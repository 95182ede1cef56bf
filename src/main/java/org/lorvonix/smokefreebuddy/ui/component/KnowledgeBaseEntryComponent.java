/*
 * Dagger component under the KnowledgeBaseEntry scope that fills a KnowledgeBaseEntryActivity's
 * injected members from the bindings declared in KnowledgeBaseEntryModule.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.Component;

import org.lorvonix.smokefreebuddy.ui.activity.KnowledgeBaseEntryActivity;
import org.lorvonix.smokefreebuddy.ui.module.KnowledgeBaseEntryModule;

@Component(modules = KnowledgeBaseEntryModule.class)
@KnowledgeBaseEntry
public interface KnowledgeBaseEntryComponent {
    void inject(KnowledgeBaseEntryActivity knowledgeBaseEntryActivity);
}
