/*
 * Stores OTP registration records in an encrypted Realm file. Each operation opens a Realm from a
 * configuration built from the key given to setDbEncryptionKey, does its read or write, and closes
 * the Realm in finally. Writes run inside a transaction. Records are found by their customerInfo
 * string, which AnyAuthUtil builds from a customer code and a user id. Exceptions are swallowed
 * and reported as false, null or 0. The key must be set before any other call, because no
 * configuration exists until then.
 */
package com.pridarix.lg.data.local.db;

import android.content.Context;

import com.pridarix.lg.constant.AppConstants;
import com.pridarix.lg.data.model.db.MGWData;
import com.pridarix.lg.data.model.db.OTPData;
import com.pridarix.lg.data.model.db.OTPInfo;
import com.pridarix.lg.di.ApplicationContext;
import com.pridarix.lg.util.AnyAuthUtil;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import javax.inject.Inject;

public class AppDbHelper implements DbHelper {
    /**
     * Passed to the builder as the file's schema version.
     */
    private static final int schemaVersion = 1;
    /**
     * Order value given to every newly added record.
     */
    private static final int DEFAULT_ORDER = 9999;

    private Context mContext;
    /**
     * Stays null until setDbEncryptionKey runs, and getRealmConfiguration returns null while it is
     * null.
     */
    private byte[] encryptionKey = null;

    @Inject
    public AppDbHelper(@ApplicationContext Context context) {
        mContext = context;
        // Realm must be initialized before any getInstance call, so it is done once when the
        // helper is constructed.
        Realm.init(mContext);
    }

    /**
     * Builds a new configuration on each call. Realm expects a 64-byte encryption key.
     */
    private RealmConfiguration getRealmConfiguration() {
        if (encryptionKey == null) {
            return null;
        } else {
            return new RealmConfiguration.Builder()
                    .schemaVersion(schemaVersion)
                    .name("anyauth.realm")
                    .encryptionKey(encryptionKey)
                    .build();
        }
    }

    @Override
    public boolean addOtpInfo(OTPData otpData, MGWData mgwData, String userId) {
        Realm realm = null;
        boolean result = false;

        try {
            realm = Realm.getInstance(getRealmConfiguration());

            long currentTime = System.currentTimeMillis();

            realm.beginTransaction();
            OTPInfo otpInfo = realm.createObject(OTPInfo.class);
            // Builds the lookup key from the gateway's customer code and the given user id. The
            // other methods search on this field.
            otpInfo.setCustomerInfo(AnyAuthUtil.getCustomerInfo(mgwData.getCustomerCode(), userId));
            otpInfo.setUserId(userId);
            otpInfo.setCustomerCode(mgwData.getCustomerCode());
            otpInfo.setOtpKey(otpData.getOtpKey());
            otpInfo.setCustomerImage(mgwData.getImageName());
            otpInfo.setDigit(otpData.getDigit());
            otpInfo.setSerial(otpData.getSn());
            otpInfo.setCycle(otpData.getCycle());
            otpInfo.setOrder(DEFAULT_ORDER);
            otpInfo.setCustomerName(mgwData.getCustomerName());
            otpInfo.setFidoIssued(false);
            otpInfo.setOtpPushRegistered(false);
            otpInfo.setType(0);
            otpInfo.setCreateTime(currentTime);
            // A new record starts with equal create and modify times.
            otpInfo.setModifyTime(currentTime);
            realm.commitTransaction();
            // Set only after the commit, so any failure while filling the fields returns false.
            result = true;
        } catch (Exception e) {
            // failures fall through to the default result
        } finally {
            if (realm != null) realm.close();
        }
        return result;
    }

    @Override
    public OTPInfo getOtpInfoByUserId(String userId) {
        OTPInfo otpInfo = null;
        Realm realm = null;

        try {
            realm = Realm.getInstance(getRealmConfiguration());

            OTPInfo realmResult = realm.where(OTPInfo.class)
                .equalTo("customerInfo", userId, Case.INSENSITIVE)
                .findFirst();

            if (realmResult != null) {
                // Copies the record out of Realm, so the object stays usable after the Realm is
                // closed in finally.
                otpInfo = realm.copyFromRealm(realmResult);
            }
        } catch (Exception e) {
            // failures fall through to the default result
        } finally {
            if (realm != null) realm.close();
        }
        return otpInfo;
    }

    @Override
    public OTPInfo getOtpInfo() {
        OTPInfo otpInfo = null;
        Realm realm = null;

        try {
            realm = Realm.getInstance(getRealmConfiguration());

            OTPInfo realmResult = realm.where(OTPInfo.class)
                    .findFirst();

            if (realmResult != null) {
                otpInfo = realm.copyFromRealm(realmResult);
            }
        } catch (Exception e) {
            // failures fall through to the default result
        } finally {
            if (realm != null) realm.close();
        }
        return otpInfo;
    }

    @Override
    public boolean deleteAllOtpInfo() {
        Realm realm = null;
        boolean result = false;

        try {
            realm = Realm.getInstance(getRealmConfiguration());

            RealmResults<OTPInfo> realmResult = realm.where(OTPInfo.class)
                .findAll();

            realm.beginTransaction();
            result = realmResult.deleteAllFromRealm();
            realm.commitTransaction();
        } catch (Exception e) {
            // The finally block still closes the Realm after this return.
            return false;
        } finally {
            if (realm != null) realm.close();
        }
        return result;
    }

    @Override
    public boolean setFidoIssued(boolean fidoIssued, String userId) {
        Realm realm = null;
        boolean result = false;

        try {
            realm = Realm.getInstance(getRealmConfiguration());

            OTPInfo realmResult = realm.where(OTPInfo.class)
                    .equalTo("customerInfo", userId).findFirst();
            if (realmResult != null) {
                realm.beginTransaction();
                realmResult.setFidoIssued(fidoIssued);
                realm.commitTransaction();
                result = true;
            }
        } catch (Exception e) {
            // failures fall through to the default result
        } finally {
            if (realm != null) realm.close();
        }
        return result;
    }

    @Override
    public boolean setOtpPushRegistered(boolean otpPushRegistered, String userId) {
        Realm realm = null;
        boolean result = false;

        try {
            realm = Realm.getInstance(getRealmConfiguration());

            OTPInfo realmResult = realm.where(OTPInfo.class)
                .equalTo("customerInfo", userId).findFirst();
            if (realmResult != null) {
                realm.beginTransaction();
                realmResult.setOtpPushRegistered(otpPushRegistered);
                realm.commitTransaction();
                result = true;
            }
        } catch (Exception e) {
            // failures fall through to the default result
        } finally {
            if (realm != null) realm.close();
        }
        return result;
    }

    @Override
    public boolean setFidoPushRegistered(boolean fidoPushRegistered, String userId) {
        Realm realm = null;
        boolean result = false;

        try {
            realm = Realm.getInstance(getRealmConfiguration());
            OTPInfo realmResult = realm.where(OTPInfo.class)
                .equalTo("customerInfo", userId).findFirst();
            if (realmResult != null) {
                realm.beginTransaction();
                realmResult.setFidoPushRegistered(fidoPushRegistered);
                realm.commitTransaction();
                result = true;
            }
        } catch (Exception e) {
            // failures fall through to the default result
        } finally {
            if (realm != null) realm.close();
        }
        return result;
    }

    @Override
    public boolean updateUserId(String customerCode, String userId) {
        Realm realm = null;
        boolean result = false;

        try {
            realm = Realm.getInstance(getRealmConfiguration());
            OTPInfo realmResult = realm.where(OTPInfo.class)
                    .equalTo("customerInfo",
                            AnyAuthUtil.getCustomerInfo(customerCode, AppConstants.DEFAULT_USER_ID))
                    .findFirst();
            if (realmResult != null) {
                realm.beginTransaction();
                realmResult.setCustomerInfo(AnyAuthUtil.getCustomerInfo(customerCode, userId));
                realmResult.setUserId(userId);
                realmResult.setCustomerCode(customerCode);
                realm.commitTransaction();
                result = true;
            }
        } catch (Exception e) {
            // failures fall through to the default result
        } finally {
            if (realm != null) realm.close();
        }
        return result;
    }

    @Override
    public int getOtpInfoRows() {
        Realm realm = null;
        int rows = 0;

        try {
            realm = Realm.getInstance(getRealmConfiguration());
            RealmResults<OTPInfo> realmResult = realm.where(OTPInfo.class).findAll();
            if (realmResult != null) {
                rows = realmResult.size();
            }
        } catch (Exception e) {
            // failures fall through to the default result
        } finally {
            if (realm != null) realm.close();
        }
        return rows;
    }

    @Override
    public void setDbEncryptionKey(byte[] key) {
        encryptionKey = key;
    }

    @Override
    public boolean removeDB() {

        try {
            return Realm.deleteRealm(getRealmConfiguration());
        } catch (Exception e) {
            return false;
        }
    }
}
