/*
 * Abstract base activity that gives every screen extending it shared lifecycle work and view
 * helpers. attachBaseContext wraps the context with ViewPump. onStart and onStop open and close a
 * Flurry session. onPause and onResume flip the static isPaused flag, and each resume also clears
 * the app badge. As the BaseView implementation it sends toasts through DialogUtil, shows and
 * closes a single tracked ProgressDialogFragment, and returns itself from getContext. Other
 * helpers send local broadcasts, build upper-cased titles in a condensed Roboto typeface and
 * switch the locale of the resources.
 */
package org.lorvonix.smokefreebuddy.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.DisplayMetrics;

import com.flurry.android.FlurryAgent;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.ui.fragment.ProgressDialogFragment;
import org.lorvonix.smokefreebuddy.ui.util.DialogUtil;
import org.lorvonix.smokefreebuddy.ui.util.TypefaceSpan;
import org.lorvonix.smokefreebuddy.ui.view.BaseView;
import org.lorvonix.smokefreebuddy.util.LogUtils;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    /**
     * Static, so one value is shared by every instance of every subclass: whichever activity
     * paused or resumed last decides it.
     */
    public static boolean isPaused = false;
    /**
     * Holds only the dialog added by the latest showProgressDialog call and is null when no dialog
     * is tracked.
     */
    private ProgressDialogFragment progressDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here, before the context is used, lets ViewPump intercept
        // inflation for every layout this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        // Resuming any screen resets the badge count to 0, so the count is cleared whenever the
        // user returns to the app.
        BuddyApplication.setBadge(this, 0);
    }

    @Override
    public void showToast(String toastMessage) {
        DialogUtil.showToast(toastMessage, this);
    }

    @Override
    public void showToast(int toastMessage) {
        DialogUtil.showToast(toastMessage, this);
    }

    /**
     * Each call dismisses any dialog still shown and creates a new one in progressDialogFragment,
     * which is the one closeProgressDialog dismisses.
     */
    @Override
    public void showProgressDialog(String message) {
        try {
            FragmentManager fm = this.getSupportFragmentManager();
            closeProgressDialog();
            progressDialogFragment = new ProgressDialogFragment();
            progressDialogFragment.setMessage(message);
            // Because the dialog is not cancelable, the back key cannot remove it, so only
            // closeProgressDialog ends it.
            progressDialogFragment.setCancelable(false);
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(progressDialogFragment, "progressDialog");
            // commit throws IllegalStateException once the activity has saved its state; the catch
            // logs the message and no dialog appears.
            ft.commit();
        } catch (IllegalStateException e) {
            LogUtils.sendError(e.getMessage());
        }
    }

    @Override
    public void showProgressDialog(int messageId) {
        showProgressDialog(getString(messageId));
    }

    @Override
    public void closeProgressDialog() {
        if (progressDialogFragment != null) {
            // dismissAllowingStateLoss works even after state was saved. Nulling the field
            // afterwards makes a second close call do nothing.
            progressDialogFragment.dismissAllowingStateLoss();
            progressDialogFragment = null;
        }
    }

    public void sendLocalBroadcast(@NonNull Intent localIntent) {
        // Delivery stays inside this app's process and reaches only receivers registered with
        // LocalBroadcastManager, such as the one ChallengeActivity registers.
        LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
    }

    protected SpannableString getSpannableTitle(int title) {
        return getSpannableTitle(getString(title));
    }

    protected SpannableString getSpannableTitle(String title) {
        // toUpperCase uses the default locale, so "Profile" becomes "PROFILE". The span then runs
        // from 0 to the full length, so every character gets the typeface.
        SpannableString s = new SpannableString(title.toUpperCase());
        s.setSpan(new TypefaceSpan(this, "RobotoCondensed-Regular.ttf"), 0, s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return s;
    }

    protected void updateLanguage(String lang) {
        // A null code leaves the configuration untouched. Any other string, even one that matches
        // no known language, becomes the new locale.
        if (lang != null) {
            Resources res = getResources();
            // Change locale settings in the app.
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = new Locale(lang);
            // updateConfiguration changes the shared Resources. Views that are already inflated
            // keep their old text until they reload their strings or are recreated.
            res.updateConfiguration(conf, dm);
        }
    }

    @Override
    public Context getContext() {
        // Lets a presenter that sees only BaseView reach an Android Context.
        return this;
    }
}
