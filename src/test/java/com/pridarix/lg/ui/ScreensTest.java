/*
 * Smoke-tests every activity declared in the app's manifest. Each one is started from an explicit
 * component intent and must show at least one text, with three exemptions: SplashActivity,
 * VerifyActivity and the FIDO client. It then opens the base single- and two-button dialogs and
 * the auth selection dialog on specific screens and checks their strings. Finally it checks that
 * the guide's texts contain "Policy".
 */
package com.pridarix.lg.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.alnolia.fidocombo.fidoclient.FidoClientActivity;
import com.pridarix.lg.AppHost;
import com.pridarix.lg.R;
import com.pridarix.lg.ui.base.BaseActivity;
import com.pridarix.lg.ui.modules.guide.GuideActivity;
import com.pridarix.lg.ui.modules.keydownload.id.IdInputActivity;
import com.pridarix.lg.ui.modules.menu.auth.AuthSettingActivity;
import com.pridarix.lg.ui.modules.splash.SplashActivity;
import com.pridarix.lg.ui.modules.verify.VerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyScreenDialogAndSheetOpensWithItsTexts() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            // The intent carries only the component, so each screen is started with no extras at
            // all.
            Intent intent = new Intent().setComponent(new ComponentName(app, info.name));
            Activity activity = AppHost.start(intent);
            // The splash screen shows only its loading bar; VerifyActivity and the FIDO client only
            // dispatch and answer.
            assertFalse(info.name, !(activity instanceof SplashActivity || activity instanceof VerifyActivity
                    || activity instanceof FidoClientActivity) && AppHost.texts(activity).isEmpty());
        }

        BaseActivity<?, ?> settings = (BaseActivity<?, ?>) AppHost.start(new Intent(app, AuthSettingActivity.class));
        // Passing a null listener still has to show the dialog: its message plus the OK button.
        settings.showSingleButtonDialog(R.string.push_cancel, null);
        AppHost.follow(settings);
        assertTrue(AppHost.texts(settings).containsAll(List.of(app.getString(R.string.push_cancel), app.getString(R.string.ok))));
        BaseActivity<?, ?> idInput = (BaseActivity<?, ?>) AppHost.start(new Intent(app, IdInputActivity.class));
        // The two-button dialog adds a cancel button to its message, checked below alongside
        // fido_reg_guide.
        idInput.showTwoButtonDialog(R.string.fido_reg_guide, null);
        AppHost.follow(idInput);
        assertTrue(AppHost.texts(idInput).containsAll(List.of(app.getString(R.string.fido_reg_guide), app.getString(R.string.cancel))));
        ((AuthSettingActivity) settings).showSelectAuthDialog();
        AppHost.follow(settings);
        assertTrue(AppHost.texts(settings).containsAll(List.of(app.getString(R.string.pin), app.getString(R.string.pattern),
                app.getString(R.string.biometric))));

        Activity guide = AppHost.follow(AppHost.start(new Intent(app, GuideActivity.class)));
        // The texts are joined with "|" so one contains check can find "Policy" even when it sits
        // inside a longer text view.
        assertTrue(String.join("|", AppHost.texts(guide)).contains("Policy"));
    }
}
