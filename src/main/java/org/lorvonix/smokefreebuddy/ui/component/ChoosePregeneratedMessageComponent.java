/*
 * Dagger component in the ChoosePregeneratedMessage scope, built from
 * ChoosePregeneratedMessageModule, that fills the injectable fields of
 * ChoosePregeneratedMessageActivity.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.Component;

import org.lorvonix.smokefreebuddy.ui.activity.ChoosePregeneratedMessageActivity;
import org.lorvonix.smokefreebuddy.ui.module.ChoosePregeneratedMessageModule;

@ChoosePregeneratedMessage
@Component(modules = ChoosePregeneratedMessageModule.class)
public interface ChoosePregeneratedMessageComponent {

    void inject(ChoosePregeneratedMessageActivity choosePregeneratedMessageActivity);

}
