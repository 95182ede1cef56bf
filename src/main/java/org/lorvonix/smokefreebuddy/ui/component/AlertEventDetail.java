/*
 * Runtime-retained scope annotation marking bindings kept once per AlertEventDetail component
 * instance.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AlertEventDetail {
}
