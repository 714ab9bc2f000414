/*
 * Covers the key download on the ID input screen against the stub vendor server, and the move of a
 * key left by an older version. The setup fixes the server time gap so that any saved key shows a
 * known code. enter fills the two fields and follows the screen, and the tests assert on the
 * message or screen that results. saveKeyOfAnOlderVersion writes two AES-CBC files in the layout
 * the app picks up at launch, so no passcode is needed for the move.
 */
package com.pridarix.lg.ui.modules.keydownload.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alnolia.otp.Otp;
import com.pridarix.lg.AppHost;
import com.pridarix.lg.R;
import com.pridarix.lg.data.AppDataManager;
import com.pridarix.lg.data.local.db.AppDbHelper;
import com.pridarix.lg.data.local.pref.AppPreferencesHelper;
import com.pridarix.lg.data.network.AppNetworkHelper;
import com.pridarix.lg.databinding.ActivityIdBinding;
import com.pridarix.lg.ui.modules.otp.OTPActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import stubs.VendorServer;

@RunWith(RobolectricTestRunner.class)
public class IdInputActivityTest {
    private Context app;
    private AppDataManager dataManager;

    @Before
    public void servers() throws Exception {
        VendorServer.start();
        app = RuntimeEnvironment.getApplication();
        dataManager = new AppDataManager(app, new AppPreferencesHelper(app, "mirae_lgotp_pref"),
                new AppNetworkHelper(), new AppDbHelper(app));
        // The server clock 35 s after the time base: step 1 of 30 s, whose code is RFC 4226's 287082.
        dataManager.setServerTimeGap((946652400L + 35) * 1000L - System.currentTimeMillis());
    }

    /**
     * Returns whatever activity the entry leads to. A refusal leaves the same screen open with its
     * message, which is why one screen is reused for the four entries below.
     */
    private Activity enter(Activity idInput, String userId, String passcode) throws Exception {
        ActivityIdBinding binding = ((IdInputActivity) idInput).getViewDataBinding();
        binding.editId.setText(userId);
        binding.editPasscode.setText(passcode);
        return AppHost.follow(idInput);
    }

    @Test
    public void downloadsTheKeyThenSavesAndShowsItsCodeWithoutFidoAndRefusesItAgain() throws Exception {
        Activity front = AppHost.follow(AppHost.launch(true));
        assertEquals(IdInputActivity.class, front.getClass());

        // A valid ID and passcode lead to the FIDO offer. Cancel declines it, so the flow goes on
        // to OTPActivity without registering FIDO.
        front = enter(front, "user01", "123456");
        assertTrue(AppHost.texts(front).contains(app.getString(R.string.fido_reg_guide)));
        AppHost.click(front, app.getString(R.string.cancel));
        front = AppHost.follow(front);

        assertEquals(OTPActivity.class, front.getClass());
        // The code is shown in two groups of three digits, so 287082 appears as "287 082".
        assertTrue(AppHost.texts(front).toString(), AppHost.texts(front).contains("287 082"));

        // A second download for the same user on a fresh screen is refused with dupIDAlert.
        Activity again = AppHost.follow(AppHost.start(new Intent(app, IdInputActivity.class)));
        assertTrue(AppHost.texts(enter(again, "user01", "123456")).contains(app.getString(R.string.dupIDAlert)));
    }

    @Test
    public void refusesAnEmptyIdAWrongPasscodeAnUnknownUser() throws Exception {
        Activity front = AppHost.follow(AppHost.launch(true));
        // Each bad entry maps to its own message: an empty ID, a wrong passcode (SE3005), an
        // unknown user (SE1004), and locked01 with its passcode (SE3013).
        assertTrue(AppHost.texts(enter(front, "", "123456")).contains(app.getString(R.string.id_empty_error)));
        assertTrue(AppHost.texts(enter(front, "user01", "000000")).contains(app.getString(R.string.server_ret_code_msg_SE3005)));
        assertTrue(AppHost.texts(enter(front, "nobody", "123456")).contains(app.getString(R.string.server_ret_code_msg_SE1004)));
        assertTrue(AppHost.texts(enter(front, "locked01", "111111")).contains(app.getString(R.string.server_ret_code_msg_SE3013)));
    }

    private Activity idInputFor(String customerCode) throws Exception {
        AppHost.useCustomer(customerCode);
        return AppHost.follow(AppHost.start(new Intent(app, IdInputActivity.class)));
    }

    @Test
    public void anUnknownCustomerOrAnUnreachableServerEndsInItsMessage() throws Exception {
        // Customer 9999 is refused as soon as the screen opens, before any entry. Customer 2001
        // fails only once an ID and passcode are submitted.
        assertTrue(AppHost.texts(idInputFor("9999")).contains(app.getString(R.string.server_ret_code_msg_ME1001)));
        assertTrue(AppHost.texts(enter(idInputFor("2001"), "user01", "123456")).contains(app.getString(R.string.msg_error_ce1001)));
    }

    /** The key files that an older version of the app left, for user01's serial. */
    private void saveKeyOfAnOlderVersion() throws Exception {
        String androidId = "12345678901234";
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        Otp otp = new Otp();
        // genAesKey fills key and iv in place from the Android ID and the given string. The same
        // arrays are reused for the second file at 481.
        otp.genAesKey(androidId, "957418", key, iv);
        // The key file is 30 bytes: six zero bytes, the 20-byte secret at offset 6, then four zero
        // bytes. With PKCS5 padding this encrypts to 32 bytes.
        byte[] keyFile = new byte[6 + 20 + 4];
        System.arraycopy(com.alnolia.biotp.util.HexConvert.asByte("3132333435363738393031323334353637383930"), 0, keyFile, 6, 20);
        write(new File(app.getFilesDir(), "DEFAULT_OTP_DATA.dat"), encrypt(key, iv, keyFile));

        otp.genAesKey(androidId, "MIRAE7", key, iv);
        byte[] check = MessageDigest.getInstance("SHA-1").digest(("MIRAE7" + androidId).getBytes(StandardCharsets.US_ASCII));
        byte[] info = "sn=000000001234\ncreateTime=1\n".getBytes(StandardCharsets.US_ASCII);
        // The info file is the 20-byte SHA-1 of the string followed by the Android ID, then sn and
        // createTime lines in properties form.
        byte[] infoFile = new byte[20 + info.length];
        System.arraycopy(check, 0, infoFile, 0, 20);
        System.arraycopy(info, 0, infoFile, 20, info.length);
        // The path is the files directory's path with "_otpinfo.dat" appended. This puts the file
        // beside that directory, not inside it.
        write(new File(app.getFilesDir().toString() + "_otpinfo.dat"), encrypt(key, iv, infoFile));
    }

    @Test
    public void movesTheKeyOfAnOlderVersionWithoutAPasscode() throws Exception {
        saveKeyOfAnOlderVersion();
        Activity front = AppHost.follow(AppHost.launch(true));
        assertTrue(AppHost.texts(front).contains(app.getString(R.string.fido_reg_guide)));
        AppHost.click(front, app.getString(R.string.cancel));
        front = AppHost.follow(front);

        assertEquals(OTPActivity.class, front.getClass());
        assertTrue(AppHost.texts(front).toString(), AppHost.texts(front).contains("287 082"));
        // The moved record is read with the database key stored under pref_key_4. Its user ID is
        // user01, fetched during the move.
        dataManager.setDbEncryptionKey(dataManager.getPrefDbKey("pref_key_4"));
        assertEquals("user01", dataManager.getOtpInfo().getUserId());
    }

    @Test
    public void aMovedKeyKeepsThePlaceholderIdWhenTheUserIdRequestFails() throws Exception {
        saveKeyOfAnOlderVersion();
        // Under customer 2002 the move still happens, but the record keeps the placeholder ID
        // "default_user_id".
        idInputFor("2002");

        dataManager.setDbEncryptionKey(dataManager.getPrefDbKey("pref_key_4"));
        assertEquals("default_user_id", dataManager.getOtpInfo().getUserId());
    }

    /**
     * Uses AES in CBC mode with PKCS5 padding. Output is rounded up to the next multiple of 16
     * bytes; for example, 30 bytes of plaintext become 32.
     */
    private static byte[] encrypt(byte[] key, byte[] iv, byte[] plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(plain);
    }

    private static void write(File file, byte[] bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
