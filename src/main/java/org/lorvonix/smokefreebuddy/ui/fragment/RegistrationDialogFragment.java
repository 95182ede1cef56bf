/*
 * A dialog base that holds a RegistrationPresenter; presenter stays null until setPresenter is
 * called.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import org.lorvonix.smokefreebuddy.ui.base.BaseDialogFragment;
import org.lorvonix.smokefreebuddy.ui.presenter.RegistrationPresenter;

public class RegistrationDialogFragment extends BaseDialogFragment {
    protected RegistrationPresenter presenter;
    
    public void setPresenter (RegistrationPresenter presenter) {
        this.presenter = presenter;
    }
}
