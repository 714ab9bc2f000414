package com.pridarix.lg;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pridarix.lg.data.AppDataManager;
import com.pridarix.lg.data.local.db.AppDbHelper;
import com.pridarix.lg.data.local.pref.AppPreferencesHelper;
import com.pridarix.lg.data.model.db.MGWData;
import com.pridarix.lg.data.model.db.OTPData;
import com.pridarix.lg.data.network.AppNetworkHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.security.SecureRandom;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The host's part: Robolectric stands in for the Android device that runs the app. start() (the
 * README's start command) launches the app as Android does, from the manifest's application and
 * the launcher activity's intent filter, with the phone permission granted as a user would, runs
 * the main looper until the app is idle and prints the activity in front with the texts on its
 * screen and in its dialogs, with the stand-in servers (stubs.VendorServer) running. Tests use the
 * same steps.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        stubs.VendorServer.start();
        Activity front = follow(launch(true));
        System.out.println("Activity: " + front.getClass().getName());
        for (String text : texts(front)) {
            System.out.println("  " + text);
        }
    }

    private static boolean sProvidersInstalled;

    /**
     * Creates the content providers of the manifest, as Android does when the app's process
     * starts: once, like the process (the JVM's test sandbox) and its singletons.
     */
    @SuppressWarnings("unchecked")
    public static void installProviders() {
        Application app = RuntimeEnvironment.getApplication();
        if (sProvidersInstalled) {
            return;
        }
        sProvidersInstalled = true;
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name), provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates and starts a service of the app, as Android does for a message to it. */
    public static <T extends Service> T startService(Class<T> cls) {
        installProviders();
        return Robolectric.setupService(cls);
    }

    /** Starts the launcher activity; with grant, the phone permission is granted first. */
    public static Activity launch(boolean grant) {
        Application app = RuntimeEnvironment.getApplication();
        if (grant) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        installProviders();
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The texts that each kind of activity of the running app showed when it last finished. */
    private static final Map<Class<?>, List<String>> LAST_TEXTS = new java.util.HashMap<>();
    private static Application sLastTextsApp;

    public static List<String> textsWhenFinished(Class<? extends Activity> cls) {
        return sLastTextsApp == RuntimeEnvironment.getApplication()
                ? LAST_TEXTS.getOrDefault(cls, new ArrayList<>()) : new ArrayList<>();
    }

    /** Each started activity's parent, the intent that started it and its request code. */
    private static final Map<Activity, Object[]> PARENTS = new WeakHashMap<>();

    /**
     * Runs the main looper, its clock going with the real one, and the app's own threads until
     * nothing changes for a second,
     * starting each activity that the one in front starts and, when it finishes, going back to
     * the one below it with its result; returns the activity in front. An exception that the app
     * leaves to the main thread's handler ends the app, as on a device, and here the caller.
     */
    public static Activity follow(Activity front) throws InterruptedException {
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> {
            throw new AssertionError("the app crashed", error);
        });
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            ShadowActivity.IntentForResult next = shadowOf(front).getNextStartedActivityForResult();
            Object[] parent = PARENTS.get(front);
            if (next != null && next.intent.getComponent() != null
                    && next.intent.getComponent().getPackageName().equals(front.getPackageName())) {
                Activity child = start(next.intent);
                PARENTS.put(child, new Object[]{front, next.intent, next.requestCode});
                front = child;
                quiet = 0;
            } else if (front.isFinishing() && parent != null) {
                if (sLastTextsApp != RuntimeEnvironment.getApplication()) {
                    LAST_TEXTS.clear();
                    sLastTextsApp = RuntimeEnvironment.getApplication();
                }
                LAST_TEXTS.put(front.getClass(), texts(front));
                Activity below = (Activity) parent[0];
                if ((int) parent[2] >= 0) {
                    shadowOf(below).receiveResult((Intent) parent[1], shadowOf(front).getResultCode(),
                            shadowOf(front).getResultIntent());
                }
                front = below;
                quiet = 0;
            } else {
                quiet++;
            }
        }
        return front;
    }

    /** The texts of the activity's views, then those of its dialogs. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment) {
                    Dialog dialog = ((DialogFragment) fragment).getDialog();
                    if (dialog != null && dialog.isShowing()) {
                        texts.add("[dialog]");
                        collect(dialog.getWindow().getDecorView(), texts);
                    }
                }
            }
        }
        return texts;
    }

    /** Clicks the view (not a text field) that shows the text, in the activity's dialogs first, then on its screen. */
    public static void click(Activity activity, String text) {
        List<View> roots = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    roots.add(((DialogFragment) fragment).getDialog().getWindow().getDecorView());
                }
            }
        }
        roots.add(activity.getWindow().getDecorView());
        for (View root : roots) {
            View target = find(root, text);
            if (target != null) {
                target.performClick();
                return;
            }
        }
        throw new AssertionError("no view shows " + text + " in " + texts(activity));
    }

    /** Clicks the keys that show each character of the text, then follows the app. */
    public static Activity type(Activity activity, String keys) throws InterruptedException {
        for (char key : keys.toCharArray()) {
            click(activity, String.valueOf(key));
        }
        return follow(activity);
    }

    /** A data manager over a saved key of user01 at customer 1097, as a finished key download leaves it. */
    public static AppDataManager saveUser(String otpData) {
        Context app = RuntimeEnvironment.getApplication();
        AppDataManager dataManager = new AppDataManager(app, new AppPreferencesHelper(app, "mirae_lgotp_pref"),
                new AppNetworkHelper(), new AppDbHelper(app));
        byte[] key = new byte[64];
        new SecureRandom().nextBytes(key);
        dataManager.setPrefDbKey("pref_key_4", key);
        dataManager.setDbEncryptionKey(key);
        org.junit.Assert.assertTrue(dataManager.addOtpInfo(new OTPData(otpData), new MGWData("1097", "LG", ""), "user01"));
        dataManager.setSaveInfo(true);
        return dataManager;
    }

    /** Configures the app for the given customer at the stand-in's MGW, as the security check would. */
    public static void useCustomer(String customerCode) {
        com.pridarix.lg.data.local.OTPCoreHelper.getInstance().setLGInterface(new com.pridarix.lg.LGInterface() {
            public String getPrefDbKey() { return "pref_key_4"; }
            public String getMgwUrl() { return stubs.VendorServer.HOST + "/"; }
            public long getTimeCycle(long ojtTime, int second) { return 0; }
            public long getTimeConvertValue() { return 946652400L; }
            public String getCustomerCode() { return customerCode; }
        });
    }

    /** Posts a UAF message to the FIDO server stand-in, as a library caller's own client would. */
    public static String postToFido(String path, String body) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                new java.net.URL(stubs.VendorServer.HOST + "/fido/rpserver/httpapi/FIDO/" + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/fido+uaf; charset=utf-8");
        try (java.io.OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
