/*
 * Compares dotted version strings part by part as integers and returns true when curVer is equal
 * to or newer than newVer.
 */
package com.pridarix.lg.util;

public class UpdateUtil {
    public static boolean compareVer(String curVer, String newVer) {
        CustomLog.d("curVer : " + curVer);
        CustomLog.d("newVer : " + newVer);

        String[] curSplit = curVer.split("\\.");
        String[] newSplit = newVer.split("\\.");

        for(int i=0;i<Math.min(curSplit.length, newSplit.length);i++) {
            CustomLog.d(curSplit[i] + " vs " + newSplit[i]);
            if(Integer.valueOf(curSplit[i]) > Integer.valueOf(newSplit[i])) {
                return true;
            }
            if(Integer.valueOf(curSplit[i]) < Integer.valueOf(newSplit[i])) {
                return false;
            }
        }
        // With all shared parts equal, the longer or equal-length current version wins, so "1.10"
        // vs "1.9" is true, "1.2" vs "1.2.0" is false, and a non-numeric part throws
        // NumberFormatException.
        return curSplit.length >= newSplit.length;
    }
}
