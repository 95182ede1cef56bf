/*
 * Dagger component in the ChallengeEnd scope, built from ChallengeEndModule, that injects both
 * challenge-end activities; one component instance used for both hands them the same scoped
 * presenter.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.Component;

import org.lorvonix.smokefreebuddy.ui.activity.ChallengeEndBuddyActivity;
import org.lorvonix.smokefreebuddy.ui.activity.ChallengeEndSmokerActivity;
import org.lorvonix.smokefreebuddy.ui.module.ChallengeEndModule;

@ChallengeEnd
@Component(modules = ChallengeEndModule.class)
public interface ChallengeEndComponent {
    void inject(ChallengeEndSmokerActivity challengeEndSmokerActivity);
    void inject(ChallengeEndBuddyActivity challengeEndBuddyActivity);
}
