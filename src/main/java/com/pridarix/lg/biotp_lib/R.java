package com.pridarix.lg.biotp_lib;

public final class R {

    private R() {
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int hp = 2131230965;
    }

    public static final class raw {

        private raw() {
        }

        public static final int secp256r1_raw_key_raw_metadata = 2131755008;
    }

}
