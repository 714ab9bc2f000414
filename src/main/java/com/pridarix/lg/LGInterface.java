/*
 * Declares five methods an implementation supplies: three strings and two time-related long
 * values.
 */
package com.pridarix.lg;

public interface LGInterface {
    String getPrefDbKey();
    String getMgwUrl();
    long getTimeCycle(long ojtTime, int second);
    long getTimeConvertValue();
    String getCustomerCode();
}
