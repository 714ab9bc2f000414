package com.lge.securitychecker;

/**
 * This callback class is used pass verification result to caller. Since verification process is performed in native level, callback is called in native.
 * So, before using this callback, inherit this class.
 */
public abstract class SecurityCheckerCallbackIF {

    /**
     * SecurityChecker library verify behavior return code
     *
     */
    public enum Result {
        SUCCESS(0),
        INTERNAL_ERROR(1),
        ROOTING_CHECK_FAILED(2),
        SIGNING_CERTIFICATE_CHECK_FAILED(3),
        DEBUG_CHECK_FAILED(4),
        EMULATOR_CHECK_FAILED(5),

        APP_TYPE_UNKNOWN_ERROR(6),

        TIMEOUT_ERROR(7),
        WRONG_PARAMETER_ERROR(8),
        NETWORK_ERROR(9),

        TAMPER_CHECK_TYPE_UNKNOWN_ERROR(10),

        INTERNAL_SERVER_ERROR(11),
        HOOKING_CHECK_FAILED(12),

        REVERSING_TOOL_DETECTED_ERROR(13),

        /**
         * These numbers are the codes native code reports. Changing a value breaks the mapping in
         * fromInt.
         */
        INTERNAL_FILEIO(100),
        INTERNAL_CRYPTO(110),
        INTERNAL_ICREAT(120),
        INTERNAL_CLASSL(130),
        ;

        private int value;

        Result(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Codes not listed return null, so onVerifyDone can receive a null result.
         */
        public static Result fromInt(int rawValue) {
            for (Result value : Result.values()) {
                if (value.getValue() == rawValue)
                    return value;
            }
            return null;
        }
    }

    private int errno;
    /**
     * Get errno if error occured during check process
     *
     * @return always -1
     */
    public int getErrno() {
        return -1;
    }

    /**
     * Callback for return verification result
     *
     * @param result check result
     * @param data extra data
     */
    public abstract void onVerifyDone(Result result, Object data);

    // called from native, do not change this function name
    void onVerifyDoneNative(int result, Object data) {
        // The raw int from native code is converted here. An unknown code arrives as null, and
        // data is passed on as is.
        onVerifyDone(Result.fromInt(result), data);
    }
}
