package com.alnolia.biotp.otp;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;

/**
 * The wrap key: a random AES-256 key that is kept only encrypted under the user's RSA key.
 */
public class WrapKey {

    public static byte[] generateWrapKey() {
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);
        return key;
    }

    /** RSA/ECB/PKCS1Padding encryption of the raw key. */
    public static byte[] encryptRawKey(RSAPublicKey publicKey, byte[] rawKey) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(rawKey);
    }
}
