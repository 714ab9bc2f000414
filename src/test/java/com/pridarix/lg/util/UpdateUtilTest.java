/*
 * Checks that compareVer compares dotted versions part by part as integers, returns true when the
 * first is equal or newer, and throws NumberFormatException for a part that is not a number.
 */
package com.pridarix.lg.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateUtilTest {

    @Test
    public void comparesEachPartAsANumber() {
        assertTrue(UpdateUtil.compareVer("4.1.0", "4.1.0"));
        assertTrue(UpdateUtil.compareVer("1.2.10", "1.2.9"));
        assertFalse(UpdateUtil.compareVer("4.1.0", "4.10.0"));
        // A version with fewer parts does not count as equal to one with a trailing zero.
        assertFalse(UpdateUtil.compareVer("1.2", "1.2.0"));
    }

    @Test(expected = NumberFormatException.class)
    public void rejectsAPartThatIsNoNumber() {
        UpdateUtil.compareVer("4.1.a", "4.1.0");
    }
}
