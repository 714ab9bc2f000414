/*
 * Implements DataManager as one facade over three helpers and the Android context. Preference,
 * network-service and database calls pass unchanged to PreferencesHelper, NetworkHelper and
 * DbHelper, while device, resource, biometric and FIDO UAF work goes through the Context and the
 * BIOTP library classes. Dagger supplies all four dependencies through the constructor, and the
 * class keeps no other state. clearAppData ties the pieces together by wiping migration data, the
 * database, preferences and the library's OTP data in that order.
 */
package com.pridarix.lg.data;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;

import androidx.biometric.BiometricManager;

import com.alnolia.biotp.biotp.BIOTP;
import com.alnolia.biotp.common.DeviceID;
import com.alnolia.biotp.common.data.DeviceIdentifier;
import com.alnolia.biotp.fido.MiraeFIDO;
import com.alnolia.biotp.fido.message.exception.RPException;
import com.alnolia.fido.uaf.protocol.Operation;
import com.pridarix.lg.R;
import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.data.local.db.DbHelper;
import com.pridarix.lg.data.local.pref.PreferencesHelper;
import com.pridarix.lg.data.model.db.MGWData;
import com.pridarix.lg.data.model.db.OTPData;
import com.pridarix.lg.data.model.db.OTPInfo;
import com.pridarix.lg.data.network.NetworkHelper;
import com.pridarix.lg.di.ApplicationContext;
import com.pridarix.lg.util.MigrationUtil;
import com.pridarix.lg.util.NetworkUtils;

import java.security.InvalidParameterException;

import javax.inject.Inject;

import retrofit2.http.Url;

public class AppDataManager implements DataManager {

  /**
   * Qualified as the application context; used for resources, system services, package lookups and
   * each library call.
   */
  private final Context mContext;
  private final PreferencesHelper mPreferencesHelper;
  private final NetworkHelper mNetworkHelper;
  private final DbHelper mDbHelper;

  @Inject
  public AppDataManager(@ApplicationContext Context context,
                        PreferencesHelper preferencesHelper,
                        NetworkHelper networkHelper,
                        DbHelper dbHelper) {

    mContext = context;
    mPreferencesHelper = preferencesHelper;
    mNetworkHelper = networkHelper;
    mDbHelper = dbHelper;
  }

  /**
   * The preference methods from here through setSaveInfo only forward to PreferencesHelper, so
   * defaults, storage format and how the error counters change are all decided there.
   */
  @Override
  public boolean clearPref() {
    return mPreferencesHelper.clearPref();
  }

  @Override
  public String getFCMTokenId() {
    return mPreferencesHelper.getFCMTokenId();
  }

  @Override
  public void setFCMTokenId(String fcmTokenId) {
    mPreferencesHelper.setFCMTokenId(fcmTokenId);
  }

  @Override
  public byte[] getPrefLocalPin() {
    return mPreferencesHelper.getPrefLocalPin();
  }

  @Override
  public void setPrefLocalPin(byte[] localPin) {
    mPreferencesHelper.setPrefLocalPin(localPin);
  }

  @Override
  public byte[] getPrefLocalPattern() {
    return mPreferencesHelper.getPrefLocalPattern();
  }

  @Override
  public void setPrefLocalPattern(byte[] localPattern) {
    mPreferencesHelper.setPrefLocalPattern(localPattern);
  }

  @Override
  public byte[] getPrefDbKey(String dbName) {
    return mPreferencesHelper.getPrefDbKey(dbName);
  }

  @Override
  public byte[] getPrefDbKey() {
    return mPreferencesHelper.getPrefDbKey();
  }

  @Override
  public void setPrefDbKey(String dbName, byte[] dbKey) {
    mPreferencesHelper.setPrefDbKey(dbName, dbKey);
  }

  @Override
  public long getServerTimeGap() {
    return mPreferencesHelper.getServerTimeGap();
  }

  @Override
  public void setServerTimeGap(long timeGap) {
    mPreferencesHelper.setServerTimeGap(timeGap);
  }

  @Override
  public AppConstants.AuthType getFavoriteVerify() {
    return mPreferencesHelper.getFavoriteVerify();
  }

  @Override
  public void setFavoriteVerify(AppConstants.AuthType verifyType) {
    mPreferencesHelper.setFavoriteVerify(verifyType);
  }

  @Override
  public void setUseFinger(boolean use) {
    mPreferencesHelper.setUseFinger(use);
  }

  @Override
  public boolean isUseFinger() {
    return mPreferencesHelper.isUseFinger();
  }

  @Override
  public void setUsePattern(boolean use) {
    mPreferencesHelper.setUsePattern(use);
  }

  @Override
  public boolean isUsePattern() {
    return mPreferencesHelper.isUsePattern();
  }

  @Override
  public void setUsePin(boolean use) {
    mPreferencesHelper.setUsePin(use);
  }

  @Override
  public boolean isUsePin() {
    return mPreferencesHelper.isUsePin();
  }

  @Override
  public int getPinErrorCount() {
    return mPreferencesHelper.getPinErrorCount();
  }

  @Override
  public void plusPinErrorCount() {
    mPreferencesHelper.plusPinErrorCount();
  }

  @Override
  public void resetPinErrorCount() {
    mPreferencesHelper.resetPinErrorCount();
  }

  @Override
  public int getPatternErrorCount() {
    return mPreferencesHelper.getPatternErrorCount();
  }

  @Override
  public void plusPatternErrorCount() {
    mPreferencesHelper.plusPatternErrorCount();
  }

  @Override
  public void resetPatternErrorCount() {
    mPreferencesHelper.resetPatternErrorCount();
  }

  @Override
  public boolean isSaveInfo() {
    return mPreferencesHelper.isSaveInfo();
  }

  @Override
  public void setSaveInfo(boolean saveInfo) {
    mPreferencesHelper.setSaveInfo(saveInfo);
  }

  @Override
  public <T> T makeNetworkService(@Url String baseUrl, Class<T> type) {
    return mNetworkHelper.makeNetworkService(baseUrl, type);
  }

  /**
   * The database methods from here through removeDB forward to DbHelper and return its boolean,
   * row or count results unchanged.
   */
  @Override
  public boolean addOtpInfo(OTPData otpData, MGWData mgwData, String userId) {
    return mDbHelper.addOtpInfo(otpData, mgwData, userId);
  }

  @Override
  public OTPInfo getOtpInfoByUserId(String userId) {
    return mDbHelper.getOtpInfoByUserId(userId);
  }

  @Override
  public OTPInfo getOtpInfo() {
    return mDbHelper.getOtpInfo();
  }

  @Override
  public boolean deleteAllOtpInfo() {
    return mDbHelper.deleteAllOtpInfo();
  }

  @Override
  public boolean setFidoIssued(boolean fidoIssued, String userId) {
    return mDbHelper.setFidoIssued(fidoIssued, userId);
  }

  @Override
  public boolean setOtpPushRegistered(boolean otpPushUsed, String userId) {
    return mDbHelper.setOtpPushRegistered(otpPushUsed, userId);
  }

  @Override
  public boolean setFidoPushRegistered(boolean fidoPushUsed, String userId) {
    return mDbHelper.setFidoPushRegistered(fidoPushUsed, userId);
  }

  @Override
  public boolean updateUserId(String customerCode, String userId) {
    return mDbHelper.updateUserId(customerCode, userId);
  }

  @Override
  public int getOtpInfoRows() {
    return mDbHelper.getOtpInfoRows();
  }

  @Override
  public void setDbEncryptionKey(byte[] encryptKey) {
    mDbHelper.setDbEncryptionKey(encryptKey);
  }

  @Override
  public boolean removeDB() {
    return mDbHelper.removeDB();
  }

  @Override
  public String getPackageName() {
    return mContext.getPackageName();
  }

  @Override
  public DeviceIdentifier getDeviceId() {
    return DeviceID.getAndroidId(mContext);
  }

  @Override
  public String getUAFRequestWithOtp_Reg(String username, String otp) throws InvalidParameterException {
    return MiraeFIDO.getUAFRequestWithOtp_Reg(mContext, username, otp);
  }

  /**
   * Only Auth and Dereg build a request; Reg and any other operation return null, so callers must
   * check for null. Registration requests are built by getUAFRequestWithOtp_Reg instead, and
   * pushType is used only for Auth.
   */
  @Override
  public String getUAFRequest(Operation operation, String username, String pushType) throws InvalidParameterException {
    if(operation == Operation.Auth) {
      return MiraeFIDO.getUAFRequestWithPushType_Auth(mContext, username, pushType);
    } else if(operation == Operation.Dereg) {
      return MiraeFIDO.getUAFRequest_Dereg(mContext, username);
    } else {
      // not supported
      return null;
    }
  }

  @Override
  public String sendUAFResponse(Operation operation, Intent intent) throws RPException {
    // Works the other way from getUAFRequest: only Reg and Auth responses are sent, and Dereg or
    // any other operation returns null. An RPException from the library passes straight to the
    // caller.
    if(operation == Operation.Reg) {
      return MiraeFIDO.sendUAFResponse_Reg(mContext, intent);
    } else if(operation == Operation.Auth) {
      return MiraeFIDO.sendUAFResponse_Auth(mContext, intent);
    } else {
      // not supported
      return null;
    }
  }

  @Override
  public String getFidoMessage(String respCd) {
    // Starts from the resp_cd_none text, which is what a null code returns. For a code such as
    // E01, the result is resp_cd_display formatted with E01, followed by the string resource named
    // resp_cd_E01 looked up by name. getIdentifier yields 0 when no such resource exists, and
    // resp_cd_none is then appended in its place.
    String value = getString(R.string.resp_cd_none);
    if(respCd != null) {
      value = mContext.getResources().getString(R.string.resp_cd_display, respCd);
      int resId = mContext.getResources().getIdentifier("resp_cd_"+respCd, "string", getPackageName());
      value += resId != 0 ? getString(resId) : getString(R.string.resp_cd_none);
    }

    return value;
  }

  @Override
  public boolean clearAppData() {
    // The steps run in a fixed order and stop at the first failure. If removeDB or clearPref
    // returns false, the method returns false and skips the later steps, so a partial clear is
    // possible. The last step counts as success unless deleteOTPData returns -1, and any
    // exception, including one from clearOldOtpAppData, also yields false.
    try {
      // 기존 내부 데이터 제거
      clearOldOtpAppData();
      //내부 DB 제거
      if(!removeDB()) {
        return false;
      }
      // 내부 pref제거
      if(!clearPref()) {
        return false;
      }
      // 열쇠 제거
      return BIOTP.deleteOTPData(mContext) != -1;
    } catch (Exception e) {
      return false;
    }
  }

  @Override
  public String getAppVersion() {
    String version ;

    // If the lookup of this package throws NameNotFoundException, the caller gets UNKNOWN instead
    // of an exception.
    try {
      PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(getPackageName(), 0);
      version = packageInfo.versionName;
    } catch(PackageManager.NameNotFoundException e){
      version = "UNKNOWN";
    }

    return version;
  }

  @Override
  public String getString(int resId) {
    return mContext.getResources().getString(resId);
  }

  @Override
  public String getString(int resId, Object... params) {
    return mContext.getResources().getString(resId, params);
  }

  @Override
  public int canBiometricAuthenticate() {
    // Returns the BiometricManager status int unchanged, so callers compare it with
    // BiometricManager constants such as BIOMETRIC_SUCCESS.
    return BiometricManager.from(mContext).canAuthenticate();
  }

  @Override
  public boolean isNetworkConnected() {
    return NetworkUtils.isNetworkConnected(mContext);
  }

  @Override
  public int getPinMaxRetryCount() {
    // The retry limits come from integer resources, not preferences, so they are fixed per build
    // and do not change at runtime.
    return mContext.getResources().getInteger(R.integer.pin_max_retry_default);
  }

  @Override
  public int getPatternMaxRetryCount() {
    return mContext.getResources().getInteger(R.integer.pattern_max_retry_default);
  }

  @Override
  public MigrationUtil.MigrationData getAlreadySavedData() {
    // A new MigrationUtil is made on each call, so nothing about the migration is cached here.
    return new MigrationUtil(mContext).getAlreadySavedData();
  }

  @Override
  public void clearOldOtpAppData() {
    new MigrationUtil(mContext).clearOtpAppData();
  }

  @Override
  public boolean isClearApplicationData() {
    // Rather than checking anything, this asks the system to wipe all of the app's user data. On
    // success the system kills the app's process, so the caller may never see a true result. Below
    // API 19 (KITKAT) nothing happens and false is returned, and any exception is turned into
    // false.
    boolean result = false;
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        result = activityManager.clearApplicationUserData();
      }
    } catch (Exception e) {
      result = false;
    }

    return result;
  }

  @Override
  public boolean isIgnoringBatteryOptimizations() {
    // True when the user has exempted this package from battery optimization, as PowerManager
    // reports it for the name returned by getPackageName.
    PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
    return powerManager.isIgnoringBatteryOptimizations(getPackageName());
  }

}
