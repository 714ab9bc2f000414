/*
 * Runs the menu, guide and update screens for a saved user01 record. menu() requires the launch to
 * land on OTPActivity before opening MenuActivity, whose entries are clicked by their label
 * strings. Two tests change shared state: the stub server's clock offset system property, and the
 * Remote Config update-notice defaults. @After clears both so neither carries into the next test.
 */
package com.pridarix.lg.ui.modules.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pridarix.lg.AppHost;
import com.pridarix.lg.R;
import com.pridarix.lg.data.AppDataManager;
import com.pridarix.lg.databinding.ActivityGuideBinding;
import com.pridarix.lg.ui.modules.guide.GuideActivity;
import com.pridarix.lg.ui.modules.keydownload.id.IdInputActivity;
import com.pridarix.lg.ui.modules.menu.version.VersionActivity;
import com.pridarix.lg.ui.modules.otp.OTPActivity;
import com.pridarix.lg.ui.modules.update.UpdateActivity;
import com.pridarix.lg.ui.modules.verify.biometric.BiometricActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.VendorServer;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private Context app;
    private AppDataManager dataManager;

    @Before
    public void savedUser() throws Exception {
        VendorServer.start();
        app = RuntimeEnvironment.getApplication();
        dataManager = AppHost.saveUser("3132333435363738393031323334353637383930000000001234 1 6");
    }

    @After
    public void noNotice() {
        // Setting empty defaults and calling fetchAndActivate removes the update notice that
        // notice() installed.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        System.clearProperty("stubs.time.offset");
    }

    private Activity menu() throws Exception {
        Activity otp = AppHost.follow(AppHost.launch(true));
        assertEquals(OTPActivity.class, otp.getClass());
        return AppHost.follow(AppHost.start(new Intent(app, MenuActivity.class)));
    }

    @Test
    public void timeSyncSavesTheServersGapAndTheCodesFollowIt() throws Exception {
        // Moves the stub server's clock 3600000 ms (one hour) ahead. After a time sync, the saved
        // gap must be within 5000 ms of that, which allows for the time the test itself takes.
        System.setProperty("stubs.time.offset", "3600000");
        Activity menu = menu();
        AppHost.click(menu, app.getString(R.string.menu_time_sync));

        assertTrue(AppHost.texts(AppHost.follow(menu)).contains(app.getString(R.string.time_sync_success)));
        assertEquals(3600000, dataManager.getServerTimeGap(), 5000);
    }

    @Test
    public void theEntriesOpenTheirScreensOrSayWhy() throws Exception {
        Activity menu = menu();
        AppHost.click(menu, app.getString(R.string.menu_auth));
        // With no FIDO registration, the auth entry answers no_fido_reg. OK dismisses the answer
        // before the next click.
        assertTrue(AppHost.texts(AppHost.follow(menu)).contains(app.getString(R.string.no_fido_reg)));
        AppHost.click(menu, app.getString(R.string.ok));

        AppHost.click(menu, app.getString(R.string.menu_fido_active));
        // The verify methods' registration comes first: the device's fingerprint here.
        assertEquals(BiometricActivity.class, AppHost.follow(menu).getClass());

        // The database key must be set before the flags are written. Both the issued and
        // push-registered flags are needed for the FIDO entry to answer already_fido_reg.
        dataManager.setDbEncryptionKey(dataManager.getPrefDbKey());
        dataManager.setFidoIssued(true, "user01@1097");
        dataManager.setFidoPushRegistered(true, "user01@1097");
        // A new MenuActivity is opened so the menu reads the flags that were just changed.
        menu = AppHost.follow(AppHost.start(new Intent(app, MenuActivity.class)));
        AppHost.click(menu, app.getString(R.string.menu_fido_active));
        assertTrue(AppHost.texts(AppHost.follow(menu)).contains(app.getString(R.string.already_fido_reg)));
        AppHost.click(menu, app.getString(R.string.ok));

        AppHost.click(menu, app.getString(R.string.menu_version));
        Activity version = AppHost.follow(menu);
        assertEquals(VersionActivity.class, version.getClass());
        // The version screen must show the expected app version string, the device model, the OS
        // release, the user ID and the serial 000000001234.
        assertTrue(AppHost.texts(version).containsAll(List.of("4.1.0", Build.MODEL, Build.VERSION.RELEASE, "user01", "000000001234")));
    }

    @Test
    public void theGuideShowsItsPagesWithTabs() throws Exception {
        // The extra 3 selects page index 3 of the guide's four tabs.
        Activity guide = AppHost.follow(AppHost.start(new Intent(app, GuideActivity.class).putExtra("bundle_guide_help", 3)));
        ActivityGuideBinding binding = ((GuideActivity) guide).getViewDataBinding();

        assertEquals(4, ((TabLayout) binding.tablayout).getTabCount());
        assertEquals(3, binding.viewpager.getCurrentItem());
        assertTrue(String.join("|", AppHost.texts(guide)).contains("Security center"));
    }

    /**
     * Installs an update_notice default for version 9.0.0 with a store URL, a content text and the
     * given type.
     */
    private void notice(String type) {
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("update_notice", "{\"version\":\"9.0.0\",\"url\":\"market://details?id=com.pridarix.lg\","
                + "\"content\":\"New screens\",\"type\":\"" + type + "\"}");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
    }

    @Test
    public void aNewerVersionOpensTheUpdateScreenThatSendsToTheStore() throws Exception {
        notice("F");
        Activity update = AppHost.follow(AppHost.launch(true));
        assertEquals(UpdateActivity.class, update.getClass());
        assertTrue(AppHost.texts(update).containsAll(List.of(app.getString(R.string.update_message, "9.0.0"), "New screens")));
        // A forced notice ("F") offers no cancel button. The "N" notice in the next test does
        // offer one.
        assertTrue(!AppHost.texts(update).contains(app.getString(R.string.cancel)));
        // A highlight that the message lacks leaves the message plain.
        android.widget.TextView message = new android.widget.TextView(update);
        // A null highlight, or one that does not occur in the message such as "10.0.0", leaves the
        // message text unchanged.
        for (String point : new String[]{null, "10.0.0"}) {
            com.pridarix.lg.util.BindingUtils.setPointColor(message, "New screens", point);
            assertEquals("New screens", message.getText().toString());
        }

        AppHost.click(update, app.getString(R.string.ok));
        // OK starts an ACTION_VIEW intent for exactly the notice's store URL.
        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.pridarix.lg", store.getDataString());
    }

    @Test
    public void anUnforcedUpdateCanBeLeftForLater() throws Exception {
        // Clearing pref_key_4 and setting saveInfo to false makes leaving the update screen go to
        // IdInputActivity, rather than the OTP screen that menu() reaches with the record in
        // place.
        dataManager.setPrefDbKey("pref_key_4", null);
        dataManager.setSaveInfo(false);
        notice("N");
        Activity update = AppHost.follow(AppHost.launch(true));
        AppHost.click(update, app.getString(R.string.cancel));

        assertEquals(IdInputActivity.class, AppHost.follow(update).getClass());
    }
}
