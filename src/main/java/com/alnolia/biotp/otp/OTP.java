package com.alnolia.biotp.otp;

import android.content.Context;

import com.alnolia.biotp.fido.data.TokenData;
import com.alnolia.biotp.otp.data.OTPResult;
import com.alnolia.biotp.otp.exception.OTPErrorException;
import com.alnolia.biotp.otp.exception.OTPKeyNullException;
import com.alnolia.fido.uaf.application.ServerResponse;
import com.alnolia.fido.uaf.application.Token;
import com.alnolia.fido.uaf.util.Base64Helper;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The BIOTP OTP steps. The server's answer to a BIOTP Reg or Auth carries, beside its JWT (whose
 * payload holds the tid), a token of type "OTP" with the OTP's decimal digits. Encryption here is
 * RSA/ECB/PKCS1Padding for the seed key and AES-256-GCM (a 12-byte random IV before the cipher
 * text) for the private key and for the OTP, the latter under the random challenge that went to
 * the server.
 */
public class OTP {

    /** True when the device has the Android keystore to keep the RSA key in. */
    public static boolean isKeystoreVersion() {
        return Security.getProvider("AndroidKeyStore") != null;
    }

    public static String getBiotpKeyName(String aaid, String keyId) {
        return aaid + "_" + keyId;
    }

    public static byte[] encRndSeedKey(KeyPair keyPair, byte[] seedKey) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keyPair.getPublic());
        return cipher.doFinal(seedKey);
    }

    public static byte[] encPrivateKey(Context context, KeyPair keyPair, byte[] seedKey) throws GeneralSecurityException {
        return aesGcm(seedKey, keyPair.getPrivate().getEncoded());
    }

    /**
     * Reads the tid and the OTP out of the server's answer; after a registration the JWT is kept
     * as the user's OTP token.
     */
    public static OTPResult processBIOTP(Context context, String op, String data) throws OTPKeyNullException, OTPErrorException {
        OTPAlias alias = OTPAlias.getInstance();
        if (alias.getKeyName() == null) {
            throw new OTPKeyNullException("no BIOTP key for this operation");
        }
        String jwt = null;
        String digits = null;
        Token[] tokens = ServerResponse.fromJSON(data).getAdditionalTokens();
        if (tokens != null) {
            for (Token token : tokens) {
                if ("JWT".equals(token.getType())) {
                    jwt = token.getValue();
                } else if ("OTP".equals(token.getType())) {
                    digits = token.getValue();
                }
            }
        }
        if (jwt == null || digits == null || !digits.matches("[0-9]{1,9}")) {
            throw new OTPErrorException("no OTP in the server's answer");
        }
        String tid;
        try {
            tid = TokenData.fromJSON(new String(Base64Helper.decode(jwt.split("[.]")[1]), StandardCharsets.UTF_8)).getTid();
        } catch (Exception e) {
            throw new OTPErrorException("unreadable token: " + e.getMessage());
        }
        if ("Reg".equals(op)) {
            OTPDBHelper.getInstance(context).setOtpToken(alias.getKeyName(), alias.getUserName(), jwt);
        }
        byte[] encOtp = null;
        if (alias.getRandChallenge() != null) {
            try {
                encOtp = aesGcm(alias.getRandChallenge(), digits.getBytes(StandardCharsets.US_ASCII));
            } catch (GeneralSecurityException e) {
                throw new OTPErrorException(e.getMessage());
            }
        }
        return new OTPResult(tid, Integer.parseInt(digits), encOtp);
    }

    private static byte[] aesGcm(byte[] key, byte[] plain) throws GeneralSecurityException {
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(plain);
        byte[] out = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return out;
    }
}
