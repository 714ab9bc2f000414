package com.alnolia.biotp.otp;

/**
 * What one BIOTP flow carries from the client's response to the server's answer: the key name,
 * the user name and the random challenge sent.
 */
public class OTPAlias {
    private static OTPAlias sInstance = new OTPAlias();

    private String keyName;
    private String userName;
    private byte[] randChallenge;

    public static OTPAlias getInstance() {
        return sInstance;
    }

    public static void clear() {
        sInstance = new OTPAlias();
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public byte[] getRandChallenge() {
        return randChallenge;
    }

    public void setRandChallenge(byte[] randChallenge) {
        this.randChallenge = randChallenge;
    }
}
