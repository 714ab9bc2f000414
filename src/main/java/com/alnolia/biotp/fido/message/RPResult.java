/*
 * Immutable code-and-description pair that the helper stores on failure and returns from
 * getRPResult.
 */
package com.alnolia.biotp.fido.message;

public class RPResult {
	/**
	 * Raw FIDO client error codes, and 255, are stored in the same field, so values outside this
	 * list can appear.
	 */
	public static final int SUCCESS		= 161;
	public static final int ERROR_CHECK_STEP_API	= 224;
	public static final int ERROR_INVALID_PARAMETER	= 225;
	public static final int ERROR_HTTP_EXCEPTION 	= 226;
	public static final int ERROR_NOT_MATCH_FIDO_CLIENT = 227;
	public static final int ERROR_AUTHENTICATION_FAIL_SERVER = 228;
	public static final int ERROR_STATUSCODE 	= 229;
	public static final int ERROR_UNKONW		= 233;
	
	/**
	 * The only constructor overwrites this default.
	 */
	private int mResultCode = SUCCESS;
	private String mDescription = null;

    public RPResult(int state, String des){
    	mResultCode = state;
    	mDescription = des;
    }
    
    public int getErrorCode(){
    	return mResultCode;
    }
    
    public String getDescription(){
    	return mDescription;
    }

}
