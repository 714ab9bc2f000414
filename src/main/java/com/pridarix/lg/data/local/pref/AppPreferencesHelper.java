/*
 * Stores app settings in a private SharedPreferences file whose name is injected, and encrypts
 * most values before writing them. String, byte-array, flag and counter values all go through
 * setStringForKey, which encrypts the bytes with SecureProvider and stores them as a hex string.
 * They come back through getByteArrayForKey, which reverses both steps, and getStringForKey then
 * decodes the bytes to text. The server time gap and the save-info flag skip this path and are
 * stored as a plain long and a plain boolean. Every getter returns null, false or 0 when its key
 * is absent.
 */
package com.pridarix.lg.data.local.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.alnolia.biotp.util.HexConvert;
import com.alnolia.otp.SecureProvider;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.di.ApplicationContext;
import com.pridarix.lg.di.PreferenceInfo;

import javax.inject.Inject;

public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * Key names are opaque and must stay unchanged, because values already written on a device can
     * only be found under these exact strings.
     */
    private static final String PREF_KEY_FCM_TOKEN_ID = "pref_key_1";
    private static final String PREF_KEY_LOCAL_PIN = "pref_key_3";
    private static final String PREF_KEY_DB_KEY = "pref_key_4";
    private static final String PREF_KEY_SERVERTIME_GAP = "pref_key_6";
    private static final String PREF_KEY_FAVORITE_AUTH = "pref_key_7";
    private static final String PREF_KEY_LOCAL_PATTERN = "pref_key_9";
    private static final String PREF_KEY_PATTERN_ERRORCOUNT = "pref_key_11";
    private static final String PREF_KEY_PIN_ERRORCOUNT = "pref_key_12";
    private static final String PREF_KEY_SAVE_INFO = "pref_key_14";
    private static final String PREF_KEY_USE_FINGER = "pref_key_17";
    private static final String PREF_KEY_USE_PATTERN = "pref_key_18";
    private static final String PREF_KEY_USE_PIN = "pref_key_19";

    /**
     * Kept because SecureProvider takes a Context on every encrypt and decrypt call.
     */
    private Context mContext;
    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context,
                                @PreferenceInfo String prefFileName) {
        this.mContext = context;
        // MODE_PRIVATE limits the file to this app.
        mPrefs = mContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public boolean clearPref() {
        // Uses commit rather than apply, so the caller learns at once whether the wipe was
        // written; it removes every key in the file, including the unencrypted time gap and
        // save-info flag.
        return mPrefs.edit().clear().commit();
    }

    @Override
    public String getFCMTokenId() {
        return getStringForKey(PREF_KEY_FCM_TOKEN_ID);
    }

    @Override
    public void setFCMTokenId(String fcmTokenId) {
        setStringForKey(PREF_KEY_FCM_TOKEN_ID, fcmTokenId.getBytes());
    }

    @Override
    public byte[] getPrefLocalPin() {
        return getByteArrayForKey(PREF_KEY_LOCAL_PIN);
    }

    @Override
    public void setPrefLocalPin(byte[] pin) {
        setStringForKey(PREF_KEY_LOCAL_PIN, pin);
    }

    @Override
    public byte[] getPrefLocalPattern() {
        return getByteArrayForKey(PREF_KEY_LOCAL_PATTERN);
    }

    @Override
    public void setPrefLocalPattern(byte[] pattern) {
        setStringForKey(PREF_KEY_LOCAL_PATTERN, pattern);
    }

    @Override
    public byte[] getPrefDbKey(String key) {
        return getByteArrayForKey(key);
    }

    @Override
    public byte[] getPrefDbKey() {
        return getByteArrayForKey(PREF_KEY_DB_KEY);
    }

    @Override
    public void setPrefDbKey(String key, byte[] prefKey) {
        setStringForKey(key, prefKey);
    }

    @Override
    public long getServerTimeGap() {
        // Stored as a plain long, so it reads as 0 until it is first set.
        return mPrefs.getLong(PREF_KEY_SERVERTIME_GAP, 0);
    }

    @Override
    public void setServerTimeGap(long timeGap) {
        mPrefs.edit().putLong(PREF_KEY_SERVERTIME_GAP, timeGap).apply();
    }

    @Override
    public AppConstants.AuthType getFavoriteVerify() {
        String type = getStringForKey(PREF_KEY_FAVORITE_AUTH);
        if (type != null) {
            try {
                // valueOf needs the exact constant name; a missing value gives null, and any value
                // valueOf rejects is caught and also gives null.
                return AppConstants.AuthType.valueOf(type);
            } catch (Exception e) {
            }
        }

        return null;
    }

    @Override
    public void setFavoriteVerify(AppConstants.AuthType type) {
        setStringForKey(PREF_KEY_FAVORITE_AUTH, type.getType().getBytes());
    }

    @Override
    public void setUseFinger(boolean use) {
        // Stored as encrypted "Y"/"N" text rather than a boolean, so isUseFinger compares the
        // decrypted string with "Y"; a missing entry, or a null from decryption, reads as false.
        setStringForKey(PREF_KEY_USE_FINGER, (use) ? "Y".getBytes() : "N".getBytes());
    }

    @Override
    public boolean isUseFinger() {
        String use = getStringForKey(PREF_KEY_USE_FINGER);
        if (use != null) {
            return use.equals("Y");
        }
        return false;
    }

    @Override
    public void setUsePattern(boolean use) {
        setStringForKey(PREF_KEY_USE_PATTERN, (use) ? "Y".getBytes() : "N".getBytes());
    }

    @Override
    public boolean isUsePattern() {
        String use = getStringForKey(PREF_KEY_USE_PATTERN);
        if (use != null) {
            return use.equals("Y");
        }
        return false;
    }

    @Override
    public void setUsePin(boolean use) {
        setStringForKey(PREF_KEY_USE_PIN, (use) ? "Y".getBytes() : "N".getBytes());
    }

    @Override
    public boolean isUsePin() {
        String use = getStringForKey(PREF_KEY_USE_PIN);
        if (use != null) {
            return use.equals("Y");
        }
        return false;
    }

    @Override
    public int getPinErrorCount() {
        int count = 0;
        String sCount = getStringForKey(PREF_KEY_PIN_ERRORCOUNT);
        if (sCount == null) {
            return count;
        } else {
            // The counter is kept as encrypted decimal text, so a stored "2" decrypts to "2" and
            // parses to 2.
            count = Integer.parseInt(sCount);
            return count;
        }
    }

    @Override
    public void plusPinErrorCount() {
        // Read-modify-write: with "2" stored this writes "3", and with nothing stored the getter
        // returns 0, so "1" is written; apply updates the in-memory map at once, so the next read
        // sees the new count.
        int count = getPinErrorCount();
        count++;
        String sCount = String.valueOf(count);
        setStringForKey(PREF_KEY_PIN_ERRORCOUNT, sCount.getBytes());
    }

    @Override
    public void resetPinErrorCount() {
        // Writes an encrypted "0" instead of removing the key; either way getPinErrorCount then
        // returns 0.
        String sCount = "0";
        setStringForKey(PREF_KEY_PIN_ERRORCOUNT, sCount.getBytes());
    }

    @Override
    public int getPatternErrorCount() {
        int count = 0;
        String sCount = getStringForKey(PREF_KEY_PATTERN_ERRORCOUNT);
        if (sCount == null) {
            return count;
        } else {
            count = Integer.parseInt(sCount);
            return count;
        }

    }

    @Override
    public void plusPatternErrorCount() {
        // Same scheme as the PIN counter: with nothing stored, the first call writes "1".
        int count = getPatternErrorCount();
        count++;
        String sCount = String.valueOf(count);
        setStringForKey(PREF_KEY_PATTERN_ERRORCOUNT, sCount.getBytes());
    }

    @Override
    public void resetPatternErrorCount() {
        String sCount = "0";
        setStringForKey(PREF_KEY_PATTERN_ERRORCOUNT, sCount.getBytes());
    }


    @Override
    public boolean isSaveInfo() {
        // Plain boolean, not encrypted, so it cannot go through the string helpers.
        return mPrefs.getBoolean(PREF_KEY_SAVE_INFO, false);
    }

    @Override
    public void setSaveInfo(boolean saveInfo) {
        mPrefs.edit().putBoolean(PREF_KEY_SAVE_INFO, saveInfo).apply();
    }

    private void setStringForKey(String key, byte[] value) {
        // encrypt receives the raw bytes; if it returns null, the key is removed, because
        // putString with a null value acts as remove in SharedPreferences.
        byte[] secureData = SecureProvider.encrypt(mContext, value);
        if (secureData != null) {
            // Hex text is used because SharedPreferences holds strings, not byte arrays.
            mPrefs.edit().putString(key, HexConvert.asHex(secureData)).apply();
        } else {
            mPrefs.edit().putString(key, null).apply();
        }
    }

    private String getStringForKey(String key) {
        byte[] ret = getByteArrayForKey(key);
        if (ret != null) {
            // Decodes with the platform default charset, matching the getBytes() calls the setters
            // use.
            return new String(ret);
        }
        return null;
    }

    private byte[] getByteArrayForKey(String key) {
        if (key != null) {
            String value = mPrefs.getString(key, null);
            if (value != null) {
                // Hex-decodes the stored text, then decrypts it; the result is whatever
                // SecureProvider.decrypt returns for that input.
                return SecureProvider.decrypt(mContext, HexConvert.asByte(value));
            }
        }
        return null;
    }


}
