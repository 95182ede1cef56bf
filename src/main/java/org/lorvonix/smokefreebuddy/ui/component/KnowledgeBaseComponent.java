/*
 * Dagger component under the KnowledgeBase scope that fills a KnowledgeBaseActivity's injected
 * members from the bindings in KnowledgeBaseModule.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.Component;

import org.lorvonix.smokefreebuddy.ui.activity.KnowledgeBaseActivity;
import org.lorvonix.smokefreebuddy.ui.module.KnowledgeBaseModule;

@Component(modules = KnowledgeBaseModule.class)
@KnowledgeBase
public interface KnowledgeBaseComponent {
    void inject(KnowledgeBaseActivity knowledgeBaseActivity);
}
