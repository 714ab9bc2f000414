/*
 * Declares how app settings are persisted: the FCM token id, PIN and pattern secrets, database
 * keys, the server time gap, the preferred auth type, feature flags, PIN and pattern error
 * counters, and a full clear.
 */
package com.pridarix.lg.data.local.pref;

import com.pridarix.lg.constant.AppConstants;

public interface PreferencesHelper {

    boolean clearPref();

    String getFCMTokenId();

    void setFCMTokenId(String fcmTokenId);

    byte[] getPrefLocalPin();

    void setPrefLocalPin(byte[] pin);

    byte[] getPrefLocalPattern();

    void setPrefLocalPattern(byte[] pattern);

    byte[] getPrefDbKey(String key);

    byte[] getPrefDbKey();

    void setPrefDbKey(String key, byte[] prefKey);

    long getServerTimeGap();

    void setServerTimeGap(long timeGap);

    AppConstants.AuthType getFavoriteVerify();

    void setFavoriteVerify(AppConstants.AuthType type);

    int getPinErrorCount();

    /**
     * Raises the stored count by one; resetPinErrorCount sets it back to zero.
     */
    void plusPinErrorCount();

    void resetPinErrorCount();

    int getPatternErrorCount();

    void plusPatternErrorCount();

    void resetPatternErrorCount();

    boolean isSaveInfo();

    void setSaveInfo(boolean saveInfo);

    void setUseFinger(boolean use);

    boolean isUseFinger();

    void setUsePattern(boolean use);

    boolean isUsePattern();

    void setUsePin(boolean use);

    boolean isUsePin();


}
