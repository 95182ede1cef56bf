/*
 * Dagger scope giving scoped bindings one instance per RegistrationComponent, retained at runtime.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface Registration {
}
