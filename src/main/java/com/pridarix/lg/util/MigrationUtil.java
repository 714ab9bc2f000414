/*
 * Reads two encrypted files from app storage and decrypts each with an AES key and IV that
 * Otp.genAesKey fills from the device id and a fixed string. A 20-byte secret key from the data
 * file is combined with "sn" and "createTime" entries parsed from the info file into a
 * MigrationData. getAlreadySavedData is the entry point, and a missing file, failed decryption,
 * checksum mismatch or parse error gives null rather than an exception. clearOtpAppData deletes
 * both files by absolute path.
 */
package com.pridarix.lg.util;

import android.content.Context;
import android.provider.Settings;

import com.alnolia.otp.Otp;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;

public class MigrationUtil {
    /**
     * Non-static inner class, so instances exist only through a MigrationUtil; it only carries the
     * three recovered values.
     */
    public class MigrationData {
        private byte[] secureKey;
        private String sn;
        /**
         * 0 when the info file has no createTime entry.
         */
        private int createTime;

        public MigrationData(byte[] secureKey, String sn, int createTime) {
            this.secureKey = secureKey;
            this.sn = sn;
            this.createTime = createTime;
        }

        public byte[] getSecureKey() {
            return secureKey;
        }

        public String getSn() {
            return sn;
        }

        public int getCreateTime() {
            return createTime;
        }
    }

    /**
     * Passed to genAesKey with the device id when decrypting the data file; the info file uses a
     * different fixed string.
     */
    private static final String PIN = "957418";
    private static final String OWNER = "DEFAULT";
    private static final String FILE_OTP_DATA = "OTP_DATA.dat";
    private static final String FILE_OTP_INFO = "otpinfo.dat";

    private Context context;
    public MigrationUtil(Context context) {
        this.context = context;
    }

    public MigrationData getAlreadySavedData() {
        try {
            // Both files are read before either is checked, and each reader returns null on any
            // failure.
            byte[] secureKey = getSavedSecureKey();
            byte[] otpInfoData = getSavedOtpInfoData();

            if (secureKey != null && otpInfoData != null) {
                // The decrypted info is newline-separated key=value text, so
                // "sn=ABC\ncreateTime=12" maps sn to "ABC" and createTime to "12".
                HashMap<String, String> hashMap = Path2HashMap(new String(otpInfoData));
                if (hashMap != null) {
                    String sn = hashMap.get("sn");
                    if (sn != null) {
                        sn = sn.trim();
                    } else {
                        // A missing sn makes the whole result null, while a missing createTime
                        // only falls back to 0.
                        return null;
                    }

                    String createTimeStr = hashMap.get("createTime");
                    String createTime = "0";
                    if (createTimeStr != null) {
                        createTime = createTimeStr.trim();
                    }

                    // A non-numeric createTime throws NumberFormatException here, which the catch
                    // below turns into null.
                    return new MigrationData(secureKey, sn, Integer.parseInt(createTime));
                }
            }
        } catch (Exception e) {
        }

        return null;
    }

    public void clearOtpAppData() {
        String filePath = context.getFilesDir().toString();
        // This file sits next to the files directory (path + "_"), not inside it.
        // getSavedOtpInfoData reads the same path, so change both together.
        String fileauth = filePath + "_" + FILE_OTP_INFO;
        // This is the same file that getSavedSecureKey opens by name through openFileInput.
        String fileotp = filePath + "/" + OWNER + "_" + FILE_OTP_DATA;

        // deleteFile skips paths that are missing or not regular files, so a second call does
        // nothing.
        deleteFile(fileauth);
        deleteFile(fileotp);
    }

    private byte[] getSavedSecureKey() {
        try {
            // genAesKey fills these 16-byte arrays in place, so they must be allocated before the
            // call.
            byte[] aesKey = new byte[16];
            byte[] aesIV = new byte[16];
            Otp otp = new Otp();
            otp.genAesKey(getAndroidId(), PIN, aesKey, aesIV);

            String fileotp = OWNER + "_" + FILE_OTP_DATA;

            // openFileInput resolves the name inside the files directory and throws if the file is
            // absent; the catch then yields null.
            InputStream is = context.openFileInput(fileotp);

            if (is == null) {
                return null;
            }

            // available() is taken as the whole file length, and an empty file returns null before
            // decryption.
            int readLen = is.available();

            if (readLen == 0) {
                is.close();
                return null;
            }

            byte[] readBuf = new byte[readLen];

            is.read(readBuf);
            is.close();

            byte[] decData = new byte[readLen];

            int decLen = otp.aesDec(aesKey, aesIV, readBuf, readLen, decData);

            // aesDec reports the decrypted length, and zero or less counts as failure.
            if (decLen <= 0) {
                return null;
            }

            // Layout: 6-byte header, 20-byte secret key, remaining tail
            byte[] headBuf = new byte[6];
            byte[] secretKey = new byte[20];
            // decLen must be at least 26 to hold header and key; a shorter result makes this size
            // negative, and the resulting exception is caught as null. A decLen of 32 gives a
            // 6-byte tail.
            byte[] tailBuf = new byte[decLen - 26];

            System.arraycopy(decData, 0, headBuf, 0, 6);
            System.arraycopy(decData, 6, secretKey, 0, 20);
            System.arraycopy(decData, 26, tailBuf, 0, tailBuf.length);

            return secretKey;
        } catch (Exception e) {
        }

        return null;
    }

    private byte[] getSavedOtpInfoData() {
        String otpId = getAndroidId();

        if (otpId == null || otpId.length() == 0) {
            return null;
        }

        try {
            Otp otp = new Otp();
            String pin = "MIRAE7";
            // The checksum input is the fixed prefix followed by the device id, so the file only
            // validates for that same id.
            pin += otpId;

            byte[] pinBuf = pin.getBytes();

            byte[] aesKey = new byte[16];
            byte[] aesIV = new byte[16];
            byte[] checkSum = new byte[20];

            // mrSha1Csum writes a 20-byte checksum that must match the first 20 decrypted bytes.
            otp.mrSha1Csum(pinBuf, pinBuf.length, checkSum);

            otp.genAesKey(getAndroidId(), "MIRAE7", aesKey, aesIV);

            // ReadFile returns null for a missing or empty file, so encData.length then throws,
            // and the catch returns null.
            byte[] encData = ReadFile(context.getFilesDir().toString() + "_" + FILE_OTP_INFO);
            byte[] decData = new byte[encData.length];

            int decLen = otp.aesDec(aesKey, aesIV, encData, encData.length, decData);

            if (decLen < 0 || decLen > decData.length) {
                return null;
            }

            // First 20 bytes hold the checksum, the rest is the payload
            byte[] encKey = new byte[20];
            // A decLen under 20 gives a negative size and is caught as null; a decLen of 50 leaves
            // a 30-byte payload.
            byte[] realData = new byte[decLen - 20];

            System.arraycopy(decData, 0, encKey, 0, 20);
            System.arraycopy(decData, 20, realData, 0, realData.length);

            if (Arrays.equals(checkSum, encKey) == false) {
                return null;
            }

            return realData;
        } catch (Exception e) {
            return null;
        }
    }

    private String getAndroidId() {
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // A missing or empty ANDROID_ID is replaced by a fixed fallback, so this never returns
        // null or empty.
        if (androidId == null || androidId.length() == 0) {
            androidId = "12345678901234";
        }

        return androidId;
    }

    private void deleteFile(String filenameStr) {
        File f = new File(filenameStr);
        // Checking isFile keeps a directory at this path from being deleted, and the result of
        // delete is ignored.
        if (f.exists() && f.isFile())
            f.delete();
    }

    private byte[] ReadFile(String filenameStr) {
        // Offset 0 and length 0 mean the whole file.
        return ReadFile(filenameStr, 0, 0);
    }

    private byte[] ReadFile(String filenameStr, int offset, int length) {
        byte[] buffer = null;
        // FileLength gives -1 for a missing path or a non-file, and the buffer then stays null.
        long filelength = FileLength(filenameStr);
        int totallen = (int) filelength;
        if (totallen > 0) {
            try {
                byte[] offsetBuffer = null;
                FileInputStream fis = new FileInputStream(filenameStr);
                int remain = totallen;
                // The window is clamped to fit the file: with totallen 100, offset 90 and length
                // 20, length stays 20 and offset moves back to 80, so bytes 80..99 are read.
                if (offset < 0)
                    offset = 0;
                if (length <= 0)
                    length = totallen - offset;
                if (length > remain)
                    length = remain;
                if (offset + length > remain)
                    offset = remain - length;
                if (offset > 0)
                    offsetBuffer = new byte[offset];
                buffer = new byte[length];
                // Leading bytes are skipped by reading them into a throwaway buffer.
                if (offsetBuffer != null)
                    fis.read(offsetBuffer, 0, offset);
                fis.read(buffer, 0, length);
                fis.close();
            } catch (IOException e) {
            }
        }
        return buffer;
    }

    @SuppressWarnings("resource")
    private long FileLength(String filenameStr) {
        // -1 marks a missing path or one that is not a regular file, and ReadFile treats any value
        // of zero or less as nothing to read.
        long length = -1;
        File f = new File(filenameStr);
        if (f.exists() && f.isFile()) {
            length = f.length();
        }
        return length;
    }

    private HashMap<String, String> Path2HashMap(String str) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // Text before the first '=' is the key and the rest is the value, so "a=b=c" maps a to
        // "b=c"; a line without '=' gets an empty value, later duplicate keys overwrite earlier
        // ones, and nothing is trimmed here.
        String[] tempAry = str.split("\n");
        for (int i = 0; i < tempAry.length; i++) {
            String key = "";
            String value = "";
            if (tempAry[i].indexOf("=") == -1) {
                key = tempAry[i];
                value = "";
            } else {
                key = tempAry[i].substring(0, tempAry[i].indexOf("="));
                value = tempAry[i].substring(tempAry[i].indexOf("=") + 1);
            }
            hashMap.put(key, value);
        }
        return hashMap;
    }
}
