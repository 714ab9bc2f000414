/*
 * Receives the registration and verification results that AuthWrapper relays.
 */
package com.alnolia.fidocombo.lib_authwrapper;

public interface Auth_callback {
    public void onResultRegister(boolean isSuccess,String errorMessage);
    public void onResultVerify(int requestCode, boolean isSuccess, String errorMessage);
}
