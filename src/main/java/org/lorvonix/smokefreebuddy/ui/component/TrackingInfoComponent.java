/*
 * Dagger component under the TrackingInfo scope that fills a TrackingInfoActivity's injected
 * members from the bindings in TrackingInfoModule.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.Component;

import org.lorvonix.smokefreebuddy.ui.activity.TrackingInfoActivity;
import org.lorvonix.smokefreebuddy.ui.module.TrackingInfoModule;

@Component(modules = TrackingInfoModule.class)
@TrackingInfo
public interface TrackingInfoComponent {
    void inject(TrackingInfoActivity trackingInfoActivity);
}
