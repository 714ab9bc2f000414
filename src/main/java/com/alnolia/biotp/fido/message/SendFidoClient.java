package com.alnolia.biotp.fido.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.alnolia.biotp.fido.message.exception.RPException;

import java.util.HashMap;
import java.util.List;

/**
 * Stateful: searchFIDOClient must succeed before sendIntentToFClient, which uses mContext and, in
 * the BIOTP modes, the target package and class.
 */
public class SendFidoClient {
	private Intent selectedClient = null;
	private Context mContext = null;
	private String mTargetPackage = null;
	private String mTargetName = null;

	/**
	 * 
	 * <PRE>
	 * 1. searchFIDOClient      FIDO Client 검색
	 * 2. sendIntentToFClient   FIDO Intent 생성
	 * 3. getFidoClientIntent   FIDO Intent 반환
	 * 4. setFidoClientInfo     FIDO Client 정보 Set
	 * 5. getFidoClientInfo     FIDO Client 정보 반환
	 * </PRE>
	 */

	/**
	 * FIDO CLIENT 정보 check
	 * 
	 * @param context
	 *            FIDO intent 수신 activity context
	 * @return true: find the Fido Client, false: not find the Fido Client
	 */

	protected boolean searchFIDOClient(Context context, int launchMode) throws PackageManager.NameNotFoundException, RPException {
		Intent intent = getFidoClientIntent();
		final List<ResolveInfo> activitiesList = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_META_DATA);
		boolean isFindApp = false;
		// BIOTP needs the fixed client package; INAPP needs the calling app's own package. The
		// first match wins, and the comparison is exact, as package names are.
		if (launchMode == OTPConstants.CALL_FIDO_BIOTP || launchMode == OTPConstants.CALL_FIDO_BIOTP_INAPP) {
			for (final ResolveInfo app : activitiesList) {
				mTargetPackage = app.activityInfo.packageName;
				mTargetName = app.activityInfo.name;
				if (mTargetPackage.equals(launchMode == OTPConstants.CALL_FIDO_BIOTP ? OTPConstants.BIOTP_FIDO_CLIENT : context.getPackageName())) {
					break;
				} else {
					// Reset on each mismatch so that a loop finding nothing leaves both fields
					// null.
					mTargetName = null;
					mTargetPackage = null;
				}
			}
			if (mTargetName == null || mTargetPackage == null) {
				isFindApp = false;
			} else {
				mContext = context;
				isFindApp = true;
			}
		} else if (activitiesList != null && activitiesList.size() > 0) {
			isFindApp = true;
		}
		if (isFindApp)
			mContext = context;

		return isFindApp;
	}

	/**
	 * FIDO CLIENT 정보 및 데이터 전송
	 * 
	 * @param type
	 *            intent type("DISCOVER", "CHECK_POLICY", "UAF_OPERATION")
	 * @param message
	 *            전송 message
	 * @param channelBinding
	 *            UAF channel biding data
	 * @param requestCode
	 *            requestCode
	 * @param launchMode
	 *            FIDO Client 선택기능 모드
	 * @throws RPException
	 */

	protected void sendIntentToFClient(String type, String message, String channelBinding, int requestCode, int launchMode, boolean isSilent, HashMap<String, String> fingerMsg) throws RPException {
		sendIntentToFClient(type, message, channelBinding, null, null, requestCode, launchMode, isSilent, fingerMsg);
	}

	/**
	 * origin and statusCode are set only through this overload; the shorter one passes null for
	 * both.
	 */
	protected void sendIntentToFClient(String type, String message, String channelBinding, String origin, Short statusCode, int requestCode, int launchMode, boolean isSilent, HashMap<String, String> fingerMsg) throws RPException {

		Intent fidoIntent = getFidoClientIntent();
		fidoIntent.putExtra("UAFIntentType", type);

		// Required extras are checked per type, and a missing one throws before any activity
		// starts. Other types such as "DISCOVER" carry only UAFIntentType.
		if (type.equals("CHECK_POLICY")) {
			if (message == null)
				throw new RPException("message is requried attribute [type : " + type + "]");

			fidoIntent.putExtra("message", message);

			if (origin != null) {
				fidoIntent.putExtra("origin", origin);
			}
		} else if (type.equals("UAF_OPERATION")) {
			if (message == null)
				throw new RPException("message is requried attribute [type : " + type + "]");

			fidoIntent.putExtra("message", message);

			if (origin != null)
				fidoIntent.putExtra("origin", origin);

			if (channelBinding == null)
				throw new RPException("channelbinding is requried attribute");

			fidoIntent.putExtra("channelBindings", channelBinding);
			fidoIntent.putExtra("isSilent", isSilent);
			if (fingerMsg != null)
				fidoIntent.putExtra("fingerMsg", fingerMsg);
		} else if (type.equals("UAF_OPERATION_COMPLETION_STATUS")) {

			if (message == null)
				throw new RPException("message is requried attribute [type : " + type + "]");

			fidoIntent.putExtra("message", message);

			fidoIntent.putExtra("responseCode", statusCode);
		}

		// mContext must be an Activity, or the cast fails. An unknown launchMode sends nothing and
		// reports no error.
		switch (launchMode) {
		case OTPConstants.CALL_FIDO_DEFAULT:
			((Activity) mContext).startActivityForResult(fidoIntent, requestCode);
			break;
		case OTPConstants.CALL_FIDO_BIOTP:
		case OTPConstants.CALL_FIDO_BIOTP_INAPP:
			fidoIntent.setClassName(mTargetPackage, mTargetName);
			((Activity) mContext).startActivityForResult(fidoIntent, requestCode);
			break;
		case OTPConstants.CALL_FIDO_CHOOSE:
			Intent chooserIntent = Intent.createChooser(fidoIntent, "Select FIDO Client");
			// If nothing resolves, the chooser is not shown and the caller is not told.
			if (fidoIntent.resolveActivity(mContext.getPackageManager()) != null) {
				((Activity) mContext).startActivityForResult(chooserIntent, requestCode);
			}

			break;
		default:
			break;
		}
	}

	/**
	 * FIDO CLIENT Intent spec
	 * 
	 */
	public Intent getFidoClientIntent() {
		// Action, category and MIME type together are what FIDO UAF clients register for; changing
		// any of them stops the match.
		Intent intent = new Intent("org.fidoalliance.intent.FIDO_OPERATION");
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.setType("application/fido.uaf_client+json");
		return intent;
	}

	/**
	 * FIDO Client Info get
	 * 
	 */
	protected Intent getFidoClientInfo() {
		// Stays null until setFidoClientInfo is called.
		return selectedClient;
	}

	/**
	 * FIDO Client Info Set
	 * 
	 */
	protected void setFidoClientInfo(Intent intent) {
		selectedClient = intent;
	}
}
