/*
 * Lists the steps of the registration flow and the fragment class each step shows. getFragment
 * creates a new fragment by reflection through that class's no-argument constructor, so each call
 * returns a fresh instance rather than a shared one.
 */
package org.lorvonix.smokefreebuddy.ui.enums;

import org.lorvonix.smokefreebuddy.ui.fragment.AcceptChallengeFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.CreateChallengeFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.EntryPointFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.LoginFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.ProfileFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.RegisterFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.RegistrationFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.ResetPasswordChangeFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.ResetPasswordEmailFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.SmokerBuddyChoiceFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.TermsFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.WaitingForBuddyFragment;

public enum RegistrationState {
      /**
       * Twelve states name a fragment class, and SET_NEW_PASSWORD reuses LoginFragment just as
       * LOGIN does. COMPLETE, CHALLENGE_ENDED and ERROR carry null and have no fragment.
       */
      ENTRY_POINT(EntryPointFragment.class)
    , LOGIN(LoginFragment.class)
    , RESET_PASSWORD(ResetPasswordEmailFragment.class)
    , SEND_PASSWORD_CODE(ResetPasswordChangeFragment.class)
    , SET_NEW_PASSWORD(LoginFragment.class)
    , TERMS(TermsFragment.class)
    , REGISTER(RegisterFragment.class)
    , SMOKER_BUDDY_CHOICE(SmokerBuddyChoiceFragment.class)
    , WAITING_FOR_BUDDY(WaitingForBuddyFragment.class)
    , CREATE_CHALLENGE(CreateChallengeFragment.class)
    , ACCEPT_CHALLENGE(AcceptChallengeFragment.class)
    , PROFILE(ProfileFragment.class)
    , COMPLETE(null)
    , CHALLENGE_ENDED(null)
    , ERROR(null)
    ;

    /**
     * Null for the three states that show no fragment; the bound admits only RegistrationFragment
     * subclasses.
     */
    private Class<? extends RegistrationFragment> fragmentClass;

    RegistrationState(Class<? extends RegistrationFragment> fragmentClass) {
        this.fragmentClass = fragmentClass;
    }

    /**
     * Class.newInstance needs an accessible no-argument constructor and throws
     * InstantiationException or IllegalAccessException otherwise. For COMPLETE, CHALLENGE_ENDED or
     * ERROR the class is null and the call throws NullPointerException, so call it only for states
     * that name a fragment.
     */
    public RegistrationFragment getFragment() throws IllegalAccessException, InstantiationException  {
        return fragmentClass.newInstance();
    }
}
