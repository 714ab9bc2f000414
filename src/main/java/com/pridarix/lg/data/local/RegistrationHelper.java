/*
 * Keeps registration values (customer code, its server response, user id and OTP data) in a lazily
 * created singleton, so separate steps of one registration can share them. Each setter overwrites
 * the earlier value, and reset clears most of the values between registrations.
 */
package com.pridarix.lg.data.local;

import com.pridarix.lg.data.model.network.CustomerCodeResponse;

public class RegistrationHelper {
    /**
     * Volatile is needed for the double-checked locking in getInstance. Without it, another thread
     * could see a non-null reference before construction finishes.
     */
    private static volatile RegistrationHelper sInstance;
    private String customerCode;
    private CustomerCodeResponse customerCodeResponse;
    private String userId;
    private String otpData;

    private RegistrationHelper() {
    }

    public static RegistrationHelper getInstance() {
        if (sInstance == null) {
            synchronized (RegistrationHelper.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (sInstance == null) {
                    sInstance = new RegistrationHelper();
                }
            }
        }
        return sInstance;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public CustomerCodeResponse getCustomerCodeResponse() {
        return customerCodeResponse;
    }

    public void setCustomerCodeResponse(CustomerCodeResponse customerCodeResponse) {
        this.customerCodeResponse = customerCodeResponse;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOtpData() {
        return otpData;
    }

    public void setOtpData(String otpData) {
        this.otpData = otpData;
    }

    /**
     * Clears the code, response and OTP data but keeps userId, so a user id set earlier is still
     * available after reset.
     */
    public void reset() {
        if (sInstance != null) {
            sInstance.customerCode = null;
            sInstance.customerCodeResponse = null;
            sInstance.otpData = null;
        }
    }
}
