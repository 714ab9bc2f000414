/*
 * Gives ViewModels one dependency for all data access. It extends the preference, network and
 * database helper interfaces and adds device, resource, biometric, FIDO UAF and migration
 * operations. AppDataManager implements it, and ViewModelProviderFactory hands it to every
 * ViewModel it creates.
 */
package com.pridarix.lg.data;

import android.content.Intent;

import com.alnolia.biotp.common.data.DeviceIdentifier;
import com.alnolia.biotp.fido.message.exception.RPException;
import com.alnolia.fido.uaf.protocol.Operation;
import com.pridarix.lg.data.local.db.DbHelper;
import com.pridarix.lg.data.local.pref.PreferencesHelper;
import com.pridarix.lg.data.network.NetworkHelper;
import com.pridarix.lg.util.MigrationUtil;

import java.security.InvalidParameterException;

public interface DataManager extends PreferencesHelper, NetworkHelper, DbHelper{

  int canBiometricAuthenticate();

  boolean clearAppData();

  boolean isNetworkConnected();

  /**
   * In AppDataManager this call clears the app's data rather than reporting a state, so callers
   * should treat it as destructive.
   */
  boolean isClearApplicationData();

  boolean isIgnoringBatteryOptimizations();

  String getAppVersion();

  String getString(int resId);
  String getString(int resId, Object... params);

  int getPinMaxRetryCount();
  int getPatternMaxRetryCount();

  DeviceIdentifier getDeviceId();

  String getUAFRequestWithOtp_Reg(String username, String otp) throws InvalidParameterException;

  String getUAFRequest(Operation operation, String username, String pushType) throws InvalidParameterException;

  String sendUAFResponse(Operation operation, Intent intent) throws RPException;

  String getFidoMessage(String respCd);

  MigrationUtil.MigrationData getAlreadySavedData();

  void clearOldOtpAppData();

  String getPackageName();
}
