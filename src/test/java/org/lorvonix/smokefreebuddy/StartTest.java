/*
 * Launches the app through AppDriver and follows its first screens: with no stored account it
 * opens RegistrationActivity on the entry fragment, and the two clicks through the terms leave an
 * account token stored on the phone that the backend also has for this device.
 */
package org.lorvonix.smokefreebuddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvonix.smokefreebuddy.model.SmokeFreeData;
import org.lorvonix.smokefreebuddy.ui.activity.RegistrationActivity;
import org.lorvonix.smokefreebuddy.ui.fragment.EntryPointFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.SmokerBuddyChoiceFragment;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, as Android starts it, with no stored account, and the first call that reaches
 * the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startWithoutAccountShowsTheEntryScreen() {
        AppDriver.backend();
        Activity screen = AppDriver.launch();

        assertEquals(RegistrationActivity.class, screen.getClass());
        assertTrue(AppDriver.shownFragment(screen) instanceof EntryPointFragment);
    }

    @Test
    public void acceptingTheTermsMakesAnAccountAndRegistersTheDevice() {
        Activity screen = AppDriver.launch();
        // Accepting the terms is the step that makes the account, so both clicks must come before
        // the stored context is read.
        AppDriver.click(screen, R.id.button_start_registration);
        AppDriver.click(screen, R.id.button_accept_terms);

        SmokeFreeData data = AppDriver.storedContext();
        assertNotNull(data.getCurrentUser().getToken());
        // Holds only if the device token reached the backend under this same account.
        assertEquals(data.getCurrentUser().getToken(),
                AppDriver.backend().getUserTokenOfDevice(AppDriver.deviceToken()));
        assertTrue(AppDriver.shownFragment(screen) instanceof SmokerBuddyChoiceFragment);
    }
}
