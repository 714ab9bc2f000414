/*
 * Reports Android_Finger results; AuthWrapper forwards each call unchanged to Auth_callback.
 */
package com.alnolia.fidocombo.lib_fingerauth;

public interface Android_CallBack {
	public void onResultRegisterScan(boolean isSuccess, String errorMessage);
	public void onResultFingerPrint(int requestCode, boolean isSuccess, String errorMessage);
}
