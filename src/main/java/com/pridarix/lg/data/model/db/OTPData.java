/*
 * Splits one fixed-width record string into an OTP key, a serial and two numbers.
 */
package com.pridarix.lg.data.model.db;

public class OTPData {
    String otpKey;
    String sn;
    int cycle;
    int digit;

    /**
     * Layout is chars 0-39 key, 40-51 serial (trimmed), 52-53 cycle and 54-55 digit; input shorter
     * than 56 chars or non-numeric number fields throws.
     */
    public OTPData(String data) {
        otpKey = data.substring(0, 40);
        sn = data.substring(40, 52).trim();
        cycle = Integer.parseInt(data.substring(52, 54).trim());
        digit = Integer.parseInt(data.substring(54, 56).trim());
    }

    public String getOtpKey() {
        return otpKey;
    }

    public String getSn() {
        return sn;
    }

    public int getCycle() {
        return cycle;
    }

    public int getDigit() {
        return digit;
    }
}
