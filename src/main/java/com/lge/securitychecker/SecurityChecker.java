package com.lge.securitychecker;

import android.content.Context;

/**
 * This class is LG security checker Interface.
 */
public abstract class SecurityChecker {

    private static final String TAG = "SecurityChecker";

    /**
     * Application Type: used to decide which application to verify
     */
    public enum AppType {
        TEST(1),
        SMART_THINQ(2),
        O2O_STORE(3),
        ROBOT_APP(4),
        ROBOT_GATEWAY(5),
        ROBOT_CNS_AGENT(6),
        ROBOT_PLATFORM(7),
        SIGNATURE(8),
        MOBILE_ON(9),
        O2O_USER(10),
        HOME_ROBOT(11),
        ROBOT_PLATFORM_NAVER_HOMEROBOT(12),
        PRAL(13),
        LG_LAUNDRY_MANAGER(14),
        LG_LAUNDRY_INSTALLER(15),
        ROBOT_CLOUD_AGENT(16),
        ROBOT_BASIC_UI(17),
        SMART_THINQ_NATIVE(18),
        LAWN_ROBOT(19),
        SKINCARE_MANAGER(20),
        THINQ_STREAMING(21),
        MAKITA(22),
        LG_HOME_IOT(23),
        OTP(24),
        MDR_AGENT(25),
        PROMOTA(26),
        DISINFECTION(27),
        CLOUDSTATION(28),
        MIXANDROID(29),
        LSVP(30),

        CUT_CONNECT(40),

        BC_WALLET(41),

        NEW_BEST_PAD(42),

        LIFIT(43),
        LGE_COM(44),

        B9_ODM(45),

        SYNC_ON_MOBILE(46),
        LAUNDRY_CREW_MANAGER(47),

        ROBOT_AMR(48),

        UNKNOWN(0),
        ;

        private int value;

        AppType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * An unmatched value returns null, not UNKNOWN. Values 31 to 39 have no type.
         */
        public static AppType fromInt(int rawValue) {
            for (AppType value : AppType.values()) {
                if (value.getValue() == rawValue)
                    return value;
            }
            return null;
        }
    }

    /**
     * Build type: used to choose appropriate verify policy
     *
     * @return build type
     */
    public String getBuildType() {
        return "product";
    }

    /**
     * Get SecurityChecker library version
     *
     * @return    version
     */
    public String getVersion() {
        return "4.2.0";
    }



    /**
     * Verify device is rooted
     *
     * @return if return true, device is rooted
     */
    @Deprecated
    abstract public boolean isRooted();

    /**
     * Verify context and result return inside verify function
     */
    abstract public void verify();

    /**
     * Verify context synchronously and return result
     *
     * @return verification result
     */
    abstract public Object verifySync();

    // protected values, instances
    protected Context context = null;
    protected SecurityCheckerCallbackIF callback = null;
    protected AppSettings appSettings = null;
    /**
     * Created once per instance, and a Thread can be started only once. So each instance runs at
     * most one asynchronous verification.
     */
    protected final VerifyWorker worker = new VerifyWorker(this);

    private static class VerifyWorker extends Thread {

        SecurityChecker checker = null;

        public VerifyWorker(SecurityChecker checker) {
            this.checker = checker;
        }

        @Override
        public void run() {
            checker.verify();
        }
    }

    /**
     * verify context asynchronously
     */
    public synchronized boolean verifyAsync() {
        // synchronized stops two callers from both seeing the worker unstarted and starting it.
        // Once it has started, further calls return false.
        if (worker != null && worker.getState() == Thread.State.NEW) {
            // A daemon thread, so a pending verification does not keep the process alive.
            worker.setDaemon(true);
            worker.start();
            return true;
        }
        return false;
    }

    /**
     * appType is ignored. The type comes from appSettings.
     */
    public void verifyAsync(int appType) {
        verifyAsync();
    }

    /**
     * SecurityChecker constructor
     *
     * @param context context instance from caller
     * @param cbif callback interface class pointer
     * @param appSettings verify required parameter
     */
    public SecurityChecker(Context context, SecurityCheckerCallbackIF cbif, AppSettings appSettings) {
        this.context = context;
        this.callback = cbif;
        this.appSettings = appSettings;
    }
}
