/*
 * Declares the local store for OTP registration records, with operations to add, read, count,
 * flag, re-key and delete them. It also covers setting the storage key and removing the whole
 * store.
 */
package com.pridarix.lg.data.local.db;

import com.pridarix.lg.data.model.db.MGWData;
import com.pridarix.lg.data.model.db.OTPData;
import com.pridarix.lg.data.model.db.OTPInfo;

public interface DbHelper {
    boolean addOtpInfo(OTPData otpData, MGWData mgwData, String userId);
    OTPInfo getOtpInfoByUserId(String userId);
    OTPInfo getOtpInfo();
    boolean deleteAllOtpInfo();
    boolean setFidoIssued(boolean fidoIssued, String userId);
    boolean setOtpPushRegistered(boolean otpPushRegistered, String userId);
    boolean setFidoPushRegistered(boolean fidoPushRegistered, String userId);
    boolean updateUserId(String customerCode, String userId);
    int getOtpInfoRows();

    /**
     * In AppDbHelper this must be called before the record operations, because the store cannot be
     * opened until a key is set.
     */
    void setDbEncryptionKey(byte[] key);
    boolean removeDB();
}
