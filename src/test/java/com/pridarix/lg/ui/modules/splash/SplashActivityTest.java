/*
 * Checks where the splash screen's start-up checks lead: to IdInputActivity when no key is saved,
 * or to the rooting, permission or security dialog when a check fails. Some tests launch with the
 * permission granted and follow the app. Others use launch(false) and deliver the permission
 * result or call the checker's callback themselves before following. A system property points the
 * root check at a temporary folder, and unroot clears it after each test so it cannot carry into
 * later ones.
 */
package com.pridarix.lg.ui.modules.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.lge.securitychecker.AppSettings;
import com.lge.securitychecker.SecurityChecker;
import com.lge.securitychecker.SecurityCheckerCallbackIF;
import com.lge.securitychecker.SecurityCheckerNative;
import com.pridarix.lg.AppHost;
import com.pridarix.lg.R;
import com.pridarix.lg.ui.modules.keydownload.id.IdInputActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards; here it acts as the
     * filesystem root for the root check.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void unroot() {
        System.clearProperty("securitychecker.root");
    }

    @Test
    public void startsOnTheIdInputScreenWithoutASavedKey() throws Exception {
        Activity front = AppHost.follow(AppHost.launch(true));

        assertEquals(IdInputActivity.class, front.getClass());
    }

    @Test
    public void aRootedMachineEndsInTheRootingDialog() throws Exception {
        File su = new File(folder.getRoot(), "system/xbin/su");
        // Creating system/xbin/su under the folder makes it look rooted once the property below
        // names it. The assert fails if the directories or the file were not created.
        assertTrue(su.getParentFile().mkdirs() && su.createNewFile());
        System.setProperty("securitychecker.root", folder.getRoot().getPath());

        Activity front = AppHost.follow(AppHost.launch(true));

        assertEquals(SplashActivity.class, front.getClass());
        assertTrue(AppHost.texts(front).contains(front.getString(R.string.rooting)));
    }

    @Test
    public void aDeniedPermissionEndsInThePermissionDialog() throws Exception {
        // launch(false) leaves READ_PHONE_STATE ungranted, and the denial is then delivered by
        // hand with request code 1.
        Activity splash = AppHost.launch(false);
        splash.onRequestPermissionsResult(1, new String[]{android.Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});

        Activity front = AppHost.follow(splash);

        assertTrue(AppHost.texts(front).contains(front.getString(R.string.permission_reject)));
    }

    @Test
    public void aFailedCheckOrAMissingConfigurationEndsInTheSecurityDialog() throws Exception {
        SplashActivity splash = (SplashActivity) AppHost.launch(false);
        // The callback is an inner class, so it is created on this activity instance; a failed
        // result comes with a null interface.
        splash.new SecurityCheckerCallback().onVerifyDone(SecurityCheckerCallbackIF.Result.HOOKING_CHECK_FAILED, null);
        List<String> texts = AppHost.texts(AppHost.follow(splash));
        assertTrue(texts.contains(splash.getString(R.string.error_security_check, "HOOKING_CHECK_FAILED")));

        // A SUCCESS result is still rejected when the interface returns no MGW URL, and is
        // reported as LG_INTERFACE_PARAM_NULL.
        splash.new SecurityCheckerCallback().onVerifyDone(SecurityCheckerCallbackIF.Result.SUCCESS, new SplashLgInterface(null) {
            @Override
            public String getMgwUrl() {
                return null;
            }
        });
        texts = AppHost.texts(AppHost.follow(splash));
        assertTrue(texts.contains(splash.getString(R.string.error_security_check, "LG_INTERFACE_PARAM_NULL")));
    }

    @Test
    public void aCheckerThatHasVerifiedRefusesASecondVerification() throws Exception {
        SplashActivity splash = (SplashActivity) AppHost.launch(false);
        // The anonymous subclass casts the checker's worker field to a Thread so the test can join
        // it and know the first verification has ended.
        var checker = new SecurityCheckerNative(splash, splash.new SecurityCheckerCallback(),
                new AppSettings.Builder(SecurityChecker.AppType.OTP).build()) {
            void awaitVerification() throws InterruptedException {
                ((Thread) worker).join();
            }
        };
        assertTrue(checker.verifyAsync());
        checker.awaitVerification();

        // After one verification has run, the same checker returns false instead of starting
        // another.
        assertFalse(checker.verifyAsync());
    }
}
