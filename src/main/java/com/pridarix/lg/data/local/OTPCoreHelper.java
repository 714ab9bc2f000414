/*
 * Keeps one process-wide LGInterface reference in a lazily created singleton. The getter, setter
 * and reset all work on the holder's single instance, whichever object they are called on.
 */
package com.pridarix.lg.data.local;

import com.pridarix.lg.LGInterface;

public class OTPCoreHelper {
    private LGInterface lgInterface;

    private OTPCoreHelper() {

    }

    public static OTPCoreHelper getInstance() {
        return OTPCoreHolder.INSTANCE;
    }

    public LGInterface getLGInterface() {
        return OTPCoreHelper.OTPCoreHolder.INSTANCE.lgInterface;
    }

    public void setLGInterface(LGInterface lgi) {
        OTPCoreHelper.OTPCoreHolder.INSTANCE.lgInterface = lgi;
    }

    public void reset() {
        if (OTPCoreHelper.OTPCoreHolder.INSTANCE != null)
            OTPCoreHelper.OTPCoreHolder.INSTANCE.lgInterface = null;
    }

    /**
     * The JVM initializes this nested class on the first getInstance call, so the instance is
     * created once and only when first needed.
     */
    private static class OTPCoreHolder {
        public static final OTPCoreHelper INSTANCE = new OTPCoreHelper();
    }

}
