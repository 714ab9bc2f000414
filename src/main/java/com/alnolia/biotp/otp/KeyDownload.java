package com.alnolia.biotp.otp;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;

/**
 * The user's RSA key pair for BIOTP. With the Android keystore it is made and kept there under
 * the key name; without one it is a software pair whose private key the caller stores encrypted
 * in OTPDBHelper (OTP.encPrivateKey).
 */
public class KeyDownload {
    private static final String KEYSTORE = "AndroidKeyStore";

    public KeyDownload(Context context) {
    }

    public KeyPair getKeyPair(String keyName) throws GeneralSecurityException {
        KeyPairGenerator generator;
        if (OTP.isKeystoreVersion()) {
            generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE);
            generator.initialize(new KeyGenParameterSpec.Builder(keyName,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setKeySize(2048)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .build());
        } else {
            generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
        }
        return generator.generateKeyPair();
    }

    public static void deleteKeystoreEntry(String keyName) throws Exception {
        if (OTP.isKeystoreVersion()) {
            KeyStore keyStore = KeyStore.getInstance(KEYSTORE);
            keyStore.load(null);
            keyStore.deleteEntry(keyName);
        }
    }

    public static boolean isEncPrivKeyInDatabase(Context context, String keyName) {
        return OTPDBHelper.getInstance(context).getOtpRSAKey(keyName) != null;
    }
}
