/*
 * Contract through which a presenter reports the language code the UI should use.
 */
package org.lorvonix.smokefreebuddy.ui.base;

public interface BasePresenter {

    String getLanguageCode();

}
