/*
 * A dialog base that holds a SmokerDashboardPresenter; presenter stays null until setPresenter is
 * called.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import org.lorvonix.smokefreebuddy.ui.base.BaseDialogFragment;
import org.lorvonix.smokefreebuddy.ui.presenter.SmokerDashboardPresenter;

public class SmokerDashboardDialogFragment extends BaseDialogFragment {
    protected SmokerDashboardPresenter presenter;

    public void setPresenter (SmokerDashboardPresenter presenter) {
        this.presenter = presenter;
    }
}
