/*
 * Realm-persisted record of one OTP entry: key, customer details, user id, serial, numeric
 * settings, FIDO and push registration flags, image and two timestamps. Callers fill it through
 * setters, and Realm stores each private field as a column. On a managed object the accessors read
 * and write the database directly, so changes to a managed instance need an open write
 * transaction.
 */
package com.pridarix.lg.data.model.db;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class OTPInfo extends RealmObject {

    /**
     * Realm needs a public no-argument constructor to build instances when reading results, so it
     * must stay even if other constructors are added.
     */
    public OTPInfo() {
        super();
    }

    /**
     * Fields stay private so that Realm's proxy can intercept access through the getters and
     * setters; touching them directly on a managed object would bypass the database.
     */
    private String otpKey;
    private String customerName;
    private String customerInfo;
    private String userId;
    private String serial;
    private String customerCode;
    /**
     * Unset ints default to 0, so a record saved without setDigit, setOrder, setCycle or setType
     * stores 0 rather than null.
     */
    private int digit;
    private int order;
    private int cycle;
    private int type;
    /**
     * These flags stay false until a setter changes them.
     */
    private boolean fidoIssued;
    private boolean fidoPushRegistered;
    private boolean otpPushRegistered;
    private String customerImage;
    /**
     * Both times are plain longs whose unit is whatever the writer passes; they stay 0 if never
     * set.
     */
    private long createTime;
    private long modifyTime;

    public String getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(String customerInfo) {
        this.customerInfo = customerInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getOtpKey() {
        return otpKey;
    }

    public void setOtpKey(String otpKey) {
        this.otpKey = otpKey;
    }

    public String getCustomerImage() {
        return customerImage;
    }

    public void setCustomerImage(String customerImage) {
        this.customerImage = customerImage;
    }

    public int getDigit() {
        return digit;
    }

    public void setDigit(int digit) {
        this.digit = digit;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public boolean isFidoIssued() {
        return fidoIssued;
    }

    public boolean isFidoPushRegistered() {
        return fidoPushRegistered;
    }

    public void setFidoPushRegistered(boolean fidoPushRegistered) {
        this.fidoPushRegistered = fidoPushRegistered;
    }

    public void setFidoIssued(boolean fidoIssued) {
        this.fidoIssued = fidoIssued;
    }

    public boolean isOtpPushRegistered() {
        return otpPushRegistered;
    }

    public void setOtpPushRegistered(boolean otpPushRegistered) {
        this.otpPushRegistered = otpPushRegistered;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }
}
