/*
 * Static encryption helpers of two kinds: byte-array encrypt and decrypt calls passed to a native
 * library, and encryption with a key pair held in the Android Keystore under an alias supplied by
 * native code. The public methods return null when a required input is null, and the keystore
 * methods also return null when any step throws. The keystore path runs through getKeyEntry, which
 * creates the key pair on first use, and takes its cipher algorithm name from native code as well.
 */
package com.alnolia.otp;

import android.content.Context;

import com.alnolia.biotp.util.HexConvert;

import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;

public class SecureProvider {
    static public byte[] encrypt(Context context, byte[] plain){
        byte[] Data = null;
        if(plain != null){
            Data = nativeEncrypt(context, plain);
        }
       return Data;
    }

    static public byte[] encrypt(Context context, byte[] plain , byte[]Data){
        byte[] secData = null;
        // Both arguments must be non-null; otherwise null is returned without calling native code.
        if(plain != null && Data != null){
            secData = nativeEncryptWithData(context, plain, Data);
        }
        return secData;
    }

    static public byte[] decrypt(Context context, byte[] Data){
        byte[] secData = null;
        if(Data != null){
            secData = nativeDecrypt(context, Data);
        }
        return secData;
    }

    static public byte[] decrypt(Context context, byte[] Data , byte[] IV){
        byte[] secData = null;
        if(Data != null && IV != null){
            secData = nativeDecryptWithData(context, Data, IV);
        }
        return secData;
    }

    static public byte[] encryptKeystore(Context context, byte[] Data){
        byte[] secData = null;
        // The entry is fetched before Data is checked, so the keystore is opened and the key may
        // be created even when Data is null.
        KeyStore.Entry entry = getKeyEntry(context);
        if(entry != null && Data != null){
            PublicKey publicKey;
            Cipher cipher;
            try {
                cipher = Cipher.getInstance(nativeGetAlgorithm());
                // Encryption uses only the public key from the entry's certificate; an entry that
                // is not a PrivateKeyEntry throws ClassCastException, which the catch turns into
                // null.
                publicKey = ((KeyStore.PrivateKeyEntry)entry).getCertificate().getPublicKey();
                cipher.init(Cipher.ENCRYPT_MODE,publicKey);
                secData = cipher.doFinal(Data);
            } catch (Exception e) {

            }
        }
        return secData;
    }

    static public byte[] decryptKeystore(Context context, byte[] Data){
        byte[] secData = null;
        KeyStore.Entry entry = getKeyEntry(context);
        if(entry != null && Data != null){
            PrivateKey privateKey;
            Cipher cipher;
            try {
                cipher = Cipher.getInstance(nativeGetAlgorithm());
                // Decryption needs the private key of the same entry, so data from encryptKeystore
                // decrypts only while that alias exists.
                privateKey = ((KeyStore.PrivateKeyEntry)entry).getPrivateKey();
                cipher.init(Cipher.DECRYPT_MODE,privateKey);
                secData = cipher.doFinal(Data);
            } catch (Exception e) {

            }
        }
        return secData;
    }

    static private KeyStore.Entry getKeyEntry(Context context) {
        KeyStore.Entry entry = null;
        try {
            byte[] data = nativeGetEncrypt(context);
            KeyStore keyStore = null;
            if(data != null) {
                // The alias is the hex form of the bytes from nativeGetEncrypt; when those bytes
                // are null, the entry stays null.
                String alias = HexConvert.asHex(data);
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                // The Android Keystore must be loaded, here with a null parameter, before aliases
                // can be queried.
                keyStore.load(null);
                boolean aliasValidation = keyStore.containsAlias(alias);
                if(!aliasValidation){
                    // Creates the key pair under the alias on first use, so the getEntry call
                    // below can find it.
                    nativeGenKey(context, alias);
                }
                entry = keyStore.getEntry(alias, null);
            }
        } catch (Exception e) {

        }
        return entry;
    }

    static {
        System.loadLibrary("mirae-secure");
    }

    //JNI
    static private native byte[] nativeGetEncrypt(Context context);

    static private native byte[] nativeEncrypt(Context context, byte[] plain);
    static private native byte[] nativeEncryptWithData(Context context, byte[] plain , byte[]Data);

    static private native byte[] nativeDecrypt(Context context, byte[] Data);
    static private native byte[] nativeDecryptWithData(Context context, byte[] plain , byte[]Data);

    static private native KeyPair nativeGenKey(Context context, String alias);

    static private native String nativeGetAlgorithm();
}
