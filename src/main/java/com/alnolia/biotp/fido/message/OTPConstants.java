/*
 * Shared constants for picking how the FIDO client is launched, naming identifier keys, and
 * tagging activity request codes for registration, authentication and deregistration.
 */
package com.alnolia.biotp.fido.message;

public class OTPConstants {
	
	public final static int  CALL_FIDO_DEFAULT		 	 = 0;
	/**
	 * BIOTP and BIOTP_INAPP both launch an explicit activity: BIOTP requires the BIOTP_FIDO_CLIENT
	 * package, INAPP the caller's own.
	 */
	public final static int  CALL_FIDO_BIOTP		     = 1;
	public final static int  CALL_FIDO_BIOTP_INAPP	   	 = 3;
	public final static int  CALL_FIDO_CHOOSE		     = 2;
	
	public final static String  ID_RND_CHALLENGE      	= "RND_CHALLENGE";
	public final static String  ID_OTP_PUB_KEY        	= "OTP_PUB_KEY";
	public final static String  ID_RND_SEEDKEY        	= "RND_SEED_KEY";
	
	/**
	 * With this code, the UAF response carries a device-id context.
	 */
	public final static int     REG_REQUEST_CODE         = 176;
	public final static int     AUTH_REQUEST_CODE        = 177;
	public final static int     DEREG_REQUEST_CODE       = 178;
	
	public final static String BIOTP_FIDO_CLIENT         = "com.alnolia.fido.fidoclient";
}
