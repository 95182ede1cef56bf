/*
 * Abstract base fragment for the UI whose onActivityCreated override only forwards to Fragment,
 * adding nothing.
 */
package org.lorvonix.smokefreebuddy.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
