/*
 * Sets up process-wide services at app start: multidex, Crashlytics through Fabric, the Dagger
 * component, a Volley request queue, the default Calligraphy font through ViewPump, Flurry
 * analytics and a receiver for local notification broadcasts. The component and the request queue
 * live in static fields, so other classes reach them through getComponent and getRequestQueue,
 * which return null until onCreate has run init.
 */
package org.lorvonix.smokefreebuddy;

import android.content.Context;
import android.content.IntentFilter;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;

import io.fabric.sdk.android.Fabric;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.lorvonix.smokefreebuddy.receiver.LocalNotificationReceiver;

public class BuddyApplication extends MultiDexApplication{

    public static final String FLURRY_ID = "YOUR_FLURRY_API_KEY";
    public static final String FLURRY_ID_DEV = "YOUR_FLURRY_DEV_API_KEY";

    public static final String TAG = BuddyApplication.class.getSimpleName();
    protected static BuddyAppComponent component;

    private static int lastBadgeCount = -1;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before onCreate runs, so classes outside the main dex
        // can be loaded by the startup code.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        // init must run before anything calls getComponent; managers such as AlertEventManager
        // call it from their constructors.
        init();

        // configure Flurry
        FlurryAgent.setLogEnabled(false);
        // Log events
        FlurryAgent.setLogEvents(true);        // Init Flurry
        FlurryAgent.init(this, FLURRY_ID);

        //register receiver for local notifications
        IntentFilter filter = new IntentFilter("org.lorvonix.smokefreebuddy.intent.action.LOCAL_NOTIFICATION");
        // Registered at runtime for the application's lifetime; only broadcasts whose action
        // matches this string reach LocalNotificationReceiver.
        registerReceiver(new LocalNotificationReceiver(), filter);
    }

    protected void init(){
        //Instantiate component
        component = DaggerBuddyAppComponent.builder().buddyAppModule(new BuddyAppModule(this)).build();
        mRequestQueue = Volley.newRequestQueue(getApplicationContext());

        //initialize calligraphy (use custom font by default)
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Uni Sans Regular.otf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

    }

    /**
     * @return provider for components
     */
    public static BuddyAppComponent getComponent(){
        return component;
    }

    /**
     * Replaces the component that every later getComponent call returns; objects injected earlier
     * keep the values they already received.
     */
    public static void setComponent(BuddyAppComponent newComponent){
        component = newComponent;
    }


    /**
     * Static so the static helpers can reach it; it is null before init, and adding a request then
     * throws a NullPointerException.
     */
    protected static RequestQueue mRequestQueue;

    public static RequestQueue getRequestQueue() {
        return mRequestQueue;
    }

    public static <T> void addToRequestQueue(Request<T> req, String tag) {
        // TextUtils.isEmpty is true for both null and an empty string, so either falls back to
        // TAG; for example, addToRequestQueue(req, null) tags req with "BuddyApplication".
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        req.setShouldCache(false);
        getRequestQueue().add(req);
    }

    public static void setBadge(Context context, int count) {
        // lastBadgeCount starts at -1, so the first call with any count of zero or more reaches
        // ShortcutBadger; calling setBadge(ctx, 3) twice in a row applies 3 only once.
        if (count == lastBadgeCount) { //don't update number already displayed
            return;
        }
        lastBadgeCount = count;
        ShortcutBadger.applyCount(context, count);
    }
}
