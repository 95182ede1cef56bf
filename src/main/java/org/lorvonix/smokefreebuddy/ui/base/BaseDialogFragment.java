/*
 * Base dialog fragment whose only override, onActivityCreated, forwards straight to DialogFragment
 * without adding behavior.
 */
package org.lorvonix.smokefreebuddy.ui.base;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
