/*
 * Binds one KnowledgeBaseEntryView, and presenters built from it, under the @KnowledgeBaseEntry
 * qualifier. Both provide methods draw on the single view stored by the constructor.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.Module;
import dagger.Provides;

import org.lorvonix.smokefreebuddy.ui.component.KnowledgeBaseEntry;
import org.lorvonix.smokefreebuddy.ui.presenter.KnowledgeBaseEntryPresenter;
import org.lorvonix.smokefreebuddy.ui.presenter.KnowledgeBaseEntryPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.view.KnowledgeBaseEntryView;

@Module
public class KnowledgeBaseEntryModule {

    private KnowledgeBaseEntryView knowledgeBaseEntryView;

    public KnowledgeBaseEntryModule(KnowledgeBaseEntryView knowledgeBaseEntryView) {
        this.knowledgeBaseEntryView = knowledgeBaseEntryView;
    }

    @Provides
    @KnowledgeBaseEntry
    public KnowledgeBaseEntryView provideKnowledgeBaseEntryView() {
        return knowledgeBaseEntryView;
    }

    @Provides
    @KnowledgeBaseEntry
    public KnowledgeBaseEntryPresenter provideKnowledgeBaseEntryPresenter() {
        // Uses the stored field, so every presenter made here wraps the same view even though each
        // call builds a new KnowledgeBaseEntryPresenterImpl.
        return new KnowledgeBaseEntryPresenterImpl(knowledgeBaseEntryView);
    }
}
