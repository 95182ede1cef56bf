/*
 * Keeps a KnowledgeBaseView and exposes it, plus a KnowledgeBasePresenterImpl wrapping it, under
 * the @KnowledgeBase qualifier.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.Module;
import dagger.Provides;

import org.lorvonix.smokefreebuddy.ui.component.KnowledgeBase;
import org.lorvonix.smokefreebuddy.ui.presenter.KnowledgeBasePresenter;
import org.lorvonix.smokefreebuddy.ui.presenter.KnowledgeBasePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.view.KnowledgeBaseView;

@Module
public class KnowledgeBaseModule {

    private KnowledgeBaseView knowledgeBaseView;

    public KnowledgeBaseModule(KnowledgeBaseView knowledgeBaseView) { this.knowledgeBaseView = knowledgeBaseView;  }

    @Provides
    @KnowledgeBase
    public KnowledgeBaseView provideKnowledgeBaseView() { return knowledgeBaseView; }

    @Provides
    @KnowledgeBase
    public KnowledgeBasePresenter provideKnowledgeBasePresenter() { return new KnowledgeBasePresenterImpl(knowledgeBaseView); }
}
