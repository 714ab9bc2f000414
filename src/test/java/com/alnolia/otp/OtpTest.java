package com.alnolia.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class OtpTest {
    /** The secret of RFC 4226's test vectors; its appendix D works out the codes by hand. */
    static final byte[] SECRET = "12345678901234567890".getBytes(StandardCharsets.US_ASCII);
    static final long BASE = 946652400L;

    /** The offset that puts the clock at the given second after the time base. */
    static long clockAt(long secondsAfterBase) {
        return (BASE + secondsAfterBase) * 1000L - System.currentTimeMillis();
    }

    @Test
    public void theCodeOfAStepIsRfc4226sHotpOfItsNumber() {
        assertEquals("755224", Otp.generateOTP(SECRET, 6, 1, clockAt(5), BASE));
        assertEquals("287082", Otp.generateOTP(SECRET, 6, 1, clockAt(35), BASE));
        assertEquals("359152", Otp.generateOTP(SECRET, 6, 2, clockAt(35), BASE));
        assertEquals("969429", Otp.generateOTP(SECRET, 6, 0, clockAt(185), BASE));
        assertEquals("84755224", Otp.generateOTP(SECRET, 8, 1, clockAt(5), BASE));
    }

    @Test
    public void noSecretOrTimeBaseGivesNoCode() {
        assertNull(Otp.generateOTP(null, 6, 1, 0, BASE));
        assertNull(Otp.generateOTP(SECRET, 6, 1, 0, 0));
    }
}
