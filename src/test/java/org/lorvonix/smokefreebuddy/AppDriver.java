package org.lorvonix.smokefreebuddy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import backend.BackendServer;
import bolts.Task;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.DataCleaner;
import org.lorvonix.smokefreebuddy.model.SmokeFreeData;
import org.lorvonix.smokefreebuddy.service.SFBFirebaseMessagingService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import sun.misc.Unsafe;

/**
 * Does Robolectric's part of starting the app, as Android would: the application that Robolectric
 * created from the manifest, the launcher intent, the activities the app starts in turn. Volley
 * answers on the main looper, which Robolectric keeps paused, so every step idles it until the
 * network and the app's own threads are done.
 */
public final class AppDriver {

    private static BackendServer backend;

    private AppDriver() {
    }

    /**
     * The backend replacement on a free loopback port, started once per Robolectric sandbox, with
     * the app pointed at it (a test class in another sandbox may have pointed it elsewhere).
     */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            letTheJvmSendPatch();
            backend = BackendServer.start(0);
        }
        System.setProperty("sfb.baseUrl", backend.getBaseUrl());
        return backend;
    }

    /**
     * The application of the test that launched last: a new one is a new start of the app's
     * process, which the JVM running the tests does not give of itself (see newProcess).
     */
    private static Application launched;

    /** Starts the app from its launcher intent and follows it to the screen it reaches. */
    public static Activity launch() {
        backend();
        Application app = RuntimeEnvironment.getApplication();
        if (app != launched) {
            newProcess();
            launched = app;
        }
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(start(launcher));
    }

    /**
     * What a new process of the app has that the JVM running the tests keeps from earlier tests:
     * no LocalBroadcastManager yet. The support library's static outlives Robolectric's
     * application, so the screens of earlier tests would hear this test's broadcasts.
     */
    private static void newProcess() {
        try {
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The JVM's HttpURLConnection, which Volley's HurlStack uses under Robolectric, refuses the
     * method PATCH ("Invalid HTTP method"), while Android's own HTTP stack sends it. This host-side
     * tweak adds PATCH to the methods the JVM's class accepts, so that the app's PATCH /users
     * reaches the replacement as on a phone. It runs before the first request, while the JIT has
     * not yet compiled the method that reads the list.
     */
    private static void letTheJvmSendPatch() {
        try {
            HttpURLConnection.getFollowRedirects();
            Field methods = HttpURLConnection.class.getDeclaredField("methods");
            Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Unsafe unsafe = (Unsafe) theUnsafe.get(null);
            Object base = unsafe.staticFieldBase(methods);
            long offset = unsafe.staticFieldOffset(methods);
            String[] allowed = (String[]) unsafe.getObjectVolatile(base, offset);
            if (!Arrays.asList(allowed).contains("PATCH")) {
                String[] withPatch = Arrays.copyOf(allowed, allowed.length + 1);
                withPatch[allowed.length] = "PATCH";
                unsafe.putObjectVolatile(base, offset, withPatch);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates, starts and resumes the activity the intent names. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Follows the activities that the given one starts, in turn, to the last of them. */
    public static Activity follow(Activity activity) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                break;
            }
            activity = start(next);
        }
        return activity;
    }

    /**
     * Idles the main looper until no request is under way, no task runs on bolts' background
     * pool, and nothing is left to run.
     */
    public static void settle() {
        ThreadPoolExecutor background = (ThreadPoolExecutor) Task.BACKGROUND_EXECUTOR;
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean idle = pendingRequests() == 0 && background.getActiveCount() == 0
                    && background.getQueue().isEmpty();
            quiet = idle ? quiet + 1 : 0;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int pendingRequests() {
        try {
            Field field = RequestQueue.class.getDeclaredField("mCurrentRequests");
            field.setAccessible(true);
            Set<?> requests = (Set<?>) field.get(BuddyApplication.getRequestQueue());
            synchronized (requests) {
                return requests.size();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks the view with the given id, as a person would, and waits for what follows. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null || !view.isShown()) {
            throw new AssertionError("not shown: " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        settle();
    }

    /** The fragment that a registration screen shows in its container. */
    public static Fragment shownFragment(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
    }

    /** The context the app has stored, read through its own ContextManager. */
    public static SmokeFreeData storedContext() {
        BuddyApplication app = (BuddyApplication) RuntimeEnvironment.getApplication();
        BuddyAppModule module = new BuddyAppModule(app);
        return new ContextManager(module.provideSharedPreferences(app), module.provideGson()).getData();
    }

    /** This install's push token, as the push SDK hands it to the app. */
    public static String deviceToken() {
        final String[] token = new String[1];
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(
                new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult result) {
                        token[0] = result.getToken();
                    }
                });
        return token[0];
    }

    /** Types the text into the field with the given id. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        settle();
    }

    /** One install of the app: the preferences it keeps between runs. */
    public static final class Device {
        private final Map<String, Object> preferences = new HashMap<>();
    }

    /** A smoker and a buddy paired through the app, and the screens each reached. */
    public static final class Pair {
        public Device smoker;
        public Device buddy;
        public Activity smokerScreen;
        public Activity buddyScreen;
    }

    private static Device current = new Device();

    /**
     * Puts another install's data in place of this one's, so that one test can play two phones:
     * the app's own wipe (DataCleaner) empties its memory and tables, then the other install's
     * preferences come back, and the app reads them as at a new start.
     */
    public static Device switchTo(Device next) {
        Device previous = current;
        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        previous.preferences.clear();
        previous.preferences.putAll(preferences.getAll());

        SFBFirebaseMessagingService service = new SFBFirebaseMessagingService();
        ContextManager contextManager = field(service, "contextManager");
        DataCleaner.cleanupExistingData(contextManager, field(service, "profileManager"),
                field(service, "moodManager"), field(service, "dbHelper"));
        SharedPreferences.Editor editor = preferences.edit().clear();
        for (Map.Entry<String, Object> entry : next.preferences.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                editor.putString(entry.getKey(), (String) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(entry.getKey(), (Float) value);
            }
        }
        editor.commit();
        contextManager.setData(null);
        current = next;
        return previous;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Two installs made through the app: a buddy creates a ten-day challenge, a smoker joins it
     * with the invitation code and fills in a profile, which opens the challenge; then the buddy's
     * app is started again. Ends on the buddy's install.
     */
    public static Pair pair() {
        Pair pair = new Pair();
        pair.buddy = current;
        Activity screen = launch();
        click(screen, R.id.button_start_registration);
        click(screen, R.id.button_accept_terms);
        click(screen, R.id.button_i_am_buddy);
        click(screen, R.id.button_ten_days);
        type(screen, R.id.edittext_firstname, "Bea");
        click(screen, R.id.button_save_profile);
        String code = ((TextView) screen.findViewById(R.id.invitation_code)).getText().toString()
                .replace(" ", "");

        pair.smoker = new Device();
        switchTo(pair.smoker);
        screen = launch();
        click(screen, R.id.button_start_registration);
        click(screen, R.id.button_accept_terms);
        type(screen, R.id.edittext_i_received_a_code, code);
        click(screen, R.id.button_i_am_invited);
        click(screen, R.id.button_accept_challenge);
        type(screen, R.id.edittext_firstname, "Sam");
        type(screen, R.id.edittext_daily_amount, "20");
        type(screen, R.id.edittext_daily_cost, "10");
        click(screen, R.id.button_save_profile);
        pair.smokerScreen = follow(screen);

        switchTo(pair.buddy);
        pair.buddyScreen = launch();
        return pair;
    }

    /** The app's push service, as Android creates it from the manifest. */
    public static SFBFirebaseMessagingService pushService() {
        return Robolectric.buildService(SFBFirebaseMessagingService.class).create().get();
    }

    /**
     * Hands the app's push service the pushes, as the push host would: all of them, or those of
     * the given types only.
     */
    public static void deliver(List<Map<String, String>> pushes, String... types) {
        SFBFirebaseMessagingService service = pushService();
        for (Map<String, String> push : pushes) {
            String payload = push.get("payload");
            boolean wanted = types.length == 0;
            for (String type : types) {
                wanted |= payload.contains("\"" + type + "\"");
            }
            if (wanted) {
                service.onMessageReceived(new RemoteMessage(push));
                settle();
            }
        }
    }

    /** Hands the app the pushes the replacement recorded for the user of this install. */
    public static void deliverPushes(String... types) {
        deliver(backend().takePushes(storedContext().getCurrentUser().getToken()), types);
    }

    /** The texts the activity shows, top to bottom. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
