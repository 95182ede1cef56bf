/*
 * The terms screen; tapping accept tells the presenter the terms were accepted. Binding is done in
 * onCreateView, and presenter is injected later in onActivityCreated by the base class.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import org.lorvonix.smokefreebuddy.R;

public class TermsFragment extends RegistrationFragment {
    /**
     * Android re-creates fragments through a public no-argument constructor, so one must exist.
     */
    public TermsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_terms, container, false);
        // Binding wires button_accept_terms to acceptTerms().
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.button_accept_terms)
    public void acceptTerms() {
        // presenter is set by the base class in onActivityCreated, which runs before the user can
        // tap.
        presenter.termsAccepted();
    }
}
