/*
 * Supplies a fixed LGInterface: a constant customer code, gateway URL and preference key name, a
 * zero time cycle for any input, and a constant conversion value.
 */
package com.pridarix.lg.ui.modules.splash;

import com.pridarix.lg.LGInterface;

class SplashLgInterface implements LGInterface {
    final SplashActivity splashActivity;

    SplashLgInterface(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public String getCustomerCode()
    {
        return "1097";
    }

    @Override
    public String getMgwUrl()
    {
        return "https://mgw.otp-vendor.example:8443/";
    }

    @Override
    public String getPrefDbKey() {
        return "pref_key_4";
    }

    @Override
    public long getTimeCycle(long ojtTime, int second) { return 0; }

    @Override
    public long getTimeConvertValue() { return 946652400L; }
}
