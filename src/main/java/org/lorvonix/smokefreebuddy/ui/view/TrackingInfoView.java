/*
 * Screen contract for tracking information; it declares nothing beyond BaseView.
 */
package org.lorvonix.smokefreebuddy.ui.view;

public interface TrackingInfoView extends BaseView {
}
