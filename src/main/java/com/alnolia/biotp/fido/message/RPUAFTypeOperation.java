package com.alnolia.biotp.fido.message;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alnolia.biotp.common.DeviceID;
import com.alnolia.biotp.common.data.DeviceIdentifier;
import com.alnolia.biotp.fido.message.exception.RPException;
import com.alnolia.biotp.util.HexConvert;
import com.alnolia.fido.uaf.application.ReturnUAFRequest;
import com.alnolia.fido.uaf.application.SendUAFResponse;
import com.alnolia.fido.uaf.application.ServerResponse;
import com.alnolia.fido.uaf.application.UAFMessage;
import com.alnolia.fido.uaf.application.UAFResContext;

import java.util.HashMap;

/**
 * Holds the SendFidoClient between dispatch and completion. resCompletion needs an earlier
 * reqOperation or reqDiscover, because sendFC is null until then.
 */
public class RPUAFTypeOperation {

	private SendFidoClient sendFC = null;

	/**
	 * 
	 * <PRE>
	 * 1. reqOperation     FIDO 연산 Intent 생성
	 * 2. resOperation     FIDO Client 와 연동 결과 수신
	 * 3. resCompletion    인증 서버로 부터 받은 Response Data 를 FIDO Client 로 전달
	 * 4. reqDiscover      FIDO Client 정보 요청
	 * </PRE>
	 * 
	 * @see RPClientHelper
	 */

	/**
	 * FIDO Client 에 정보 요청 데이터 전송
	 * 
	 * @param activityContext
	 *            Activity
	 * @param RPResponseData
	 *            UAF 응답데이터
	 * @param chBind
	 *            ChannelBinding JSON 데이터
	 * @param requestCode
	 *            UAF 연산 requestcode
	 * @param request
	 *            UAF 연산 타입
	 */
	protected Bundle reqOperation(Context activityContext, String RPResponseData, String chBind, int requestCode, String request, int launchMode, boolean isSilent, HashMap<String, String> fingerMsg) {

		// Failures come back as Bundles, never as exceptions. Every Bundle holds errCodeKey and
		// errMsgKey.
		if (RPResponseData == null || RPResponseData.isEmpty()) {
			return getResultState(RPResult.ERROR_INVALID_PARAMETER, "reqOperation Response null or empty");
		}

		// ReturnUAFRequest
		ReturnUAFRequest recvRUR;
		try {
			recvRUR = ReturnUAFRequest.fromJSON(RPResponseData);
		} catch (Exception e) {
			// Parse errors are reported as ERROR_HTTP_EXCEPTION because the text is a server
			// response body.
			return getResultState(RPResult.ERROR_HTTP_EXCEPTION, "reqOperation ReturnUAFRequest parse error : " + e.getMessage());
		}

		// RpResponsedata is parsed to ReturnUAFRequest
		if (recvRUR == null)
			return getResultState(RPResult.ERROR_HTTP_EXCEPTION, "reqOperation ReturnUAFRequest is null");

		// When the server status code is not success (1200)
		int rspcode = (int) recvRUR.getStatusCode();
		// Any status other than 1200 becomes ERROR_STATUSCODE with the code as its message; for
		// example, 1498 gives "1498".
		if (rspcode != 1200)
			return getResultState(RPResult.ERROR_STATUSCODE, String.valueOf(rspcode));

		// Parse Successful and check statusCode is success

		sendFC = new SendFidoClient();
		// The success Bundle carries no messageKey; callers read only errCodeKey from it.
		Bundle resultMsg = getResultState(RPResult.SUCCESS, "SUCCESS");

		// Search FIDO client
		// True is find, False is not find
		try {
			if (sendFC.searchFIDOClient(activityContext, launchMode)) {
				sendFC.sendIntentToFClient(request, recvRUR.getUafRequest(), chBind, requestCode, launchMode, isSilent, fingerMsg);
			} else { // Fido Client does not installed error
				return getResultState(RPResult.ERROR_NOT_MATCH_FIDO_CLIENT, "reqOperation FIDO Client does not install");
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return getResultState(RPResult.ERROR_UNKONW, "reqOperation : " + e.getMessage());

		} catch (RPException e) {
			e.printStackTrace();
			// 255 is not one of the RPResult codes; callers see the raw value.
			return getResultState(255, "reqOperation : " + e.getMessage());
		}
		return resultMsg;

	}

	/**
	 * FIDO Client 연산 결과 처리
	 * 
	 * @param activityContext
	 *            Activity
	 * @param requestCode
	 *            UAF 연산 requestcode
	 * @param resultCode
	 *            Activity 결과 코드
	 * @param data
	 *            FIDO Intent 데이터
	 * @return MessageData
	 */
	protected Bundle resOperation(Context activityContext, int requestCode, int resultCode, Intent data) {

		if (data == null) {
			return getResultState(RPResult.ERROR_INVALID_PARAMETER, "resOperation intent is null");
		}
		String retCompPackage = null;
		// When the client names the component that answered, the later completion intent is sent
		// straight to it. Without this extra, selectedClient stays unset and resCompletion fails.
		if (data.hasExtra("componentName"))
			retCompPackage = data.getExtras().getString("componentName");

		if (retCompPackage != null) {
			// Starts from the standard FIDO intent so that the action, category and type stay the
			// same as at dispatch.
			Intent clientInfo = sendFC.getFidoClientIntent();
			clientInfo.setComponent(ComponentName.unflattenFromString(retCompPackage));
			sendFC.setFidoClientInfo(clientInfo);
		}

		String uafType = null;
		if (data.hasExtra("UAFIntentType"))
			uafType = data.getExtras().getString("UAFIntentType");

		if (uafType == null) {
			// UAF type is null
			return getResultState(RPResult.ERROR_INVALID_PARAMETER, "resOperation uaftype is null");
		}

		Bundle resultMsg = getResultState(RPResult.SUCCESS, null);
		// Success
		if (uafType.equalsIgnoreCase("UAF_OPERATION_RESULT")) {
			// getShort returns 0 when the extra is missing, so an absent errorCode counts as
			// success.
			short error_code = data.getExtras().getShort("errorCode");
			if (error_code == 0) {
				String fcmessage = data.getExtras().getString("message");
				if (fcmessage != null) {
					// requestCode decides whether registration device context is attached.
					String message = sendToServerRes(activityContext, fcmessage, requestCode);
					resultMsg.putString(RPClientHelper.messageKey, message);
				}

			} else {
				// The client's short error code is passed through unchanged as the result code.
				return getResultState(error_code, "Errorcode from FIDO Client is " + error_code);
			}

		} else if (uafType.equalsIgnoreCase("DISCOVER_RESULT")) {
			// Discover result

			if (data.getExtras().getShort("errorCode") == 0) {
				String discData = data.getExtras().getString("discoveryData");
				if (discData != null) {
					resultMsg.putString(RPClientHelper.messageKey, discData);
				}

			} else {
				return getResultState(RPResult.ERROR_UNKONW, "Discover failed");
			}

		} else if (uafType.equalsIgnoreCase("CHECK_POLICY_RESULT")) {
			short result = data.getExtras().getShort("errorCode");

			if (result == 0) {
				resultMsg.putString(RPClientHelper.messageKey, "SUCCESS");
			} else {
				resultMsg = getResultState(result, "Check Policy failed\n" + RPException.getErrorMessage(result));
			}
		}

		// An unrecognised uafType falls through as SUCCESS with no message.
		return resultMsg;
	}

	private String sendToServerRes(Context activityContext, String responsedata, int requestCode) {

		SendUAFResponse response = new SendUAFResponse();
		response.setUafResponse(responsedata);

		// Only registration adds a context: the device id as hex, the device code and the package
		// name.
		if (requestCode == OTPConstants.REG_REQUEST_CODE) {

			DeviceIdentifier deviceIdentifier = DeviceID.getAndroidId(activityContext);

			UAFResContext uafResContext = new UAFResContext();
			uafResContext.setDeviceId(HexConvert.asHex(deviceIdentifier.getDeviceId()));
			uafResContext.setDeviceType(deviceIdentifier.getDeviceCode());
			uafResContext.setPkgName(activityContext.getPackageName());

			response.setContext(uafResContext.toJSON());

		}

		return response.toJSON();
	}

	/**
	 * 서버로 부터 수신한 인증 데이터를 FIDO Client 로 전달
	 * 
	 * @param activityContext
	 *            Activity
	 * @param completeData
	 *            UAF Auth Server Response 데이터
	 * @param user
	 *            username
	 */
	protected Bundle resCompletion(Context activityContext, String completeData, String user) {

		if (completeData == null || completeData.isEmpty()) {
			return getResultState(RPResult.ERROR_INVALID_PARAMETER, "resCompletion ServerResponse is null");
		}

		ServerResponse serverResponse = null;
		try {
			// getting server response data
			serverResponse = ServerResponse.fromJSON(completeData);
		} catch (Exception e) {
			e.printStackTrace();
			return getResultState(RPResult.ERROR_UNKONW, "resCompletion ServerResponse Parse Error : " + e.getMessage());
		}

		int authServerStatusCode = serverResponse.getStatusCode();

		try {
			// getting the new uaf data from server data
			String uafReq = serverResponse.getNewUAFRequest();
			if (uafReq != null) {
				UAFMessage protocolMessage = UAFMessage.fromJSON(uafReq);
				// The client is always told the server status, even on failure, before the result
				// code is mapped. The status is cut to a short; 1200 fits.
				sendResultToFClient(activityContext, (short) authServerStatusCode, protocolMessage.getUafProtocolMessage());
			} else
				sendResultToFClient(activityContext, (short) authServerStatusCode, null);
		} catch (Exception e) {
			e.printStackTrace();
			return getResultState(RPResult.ERROR_UNKONW, "resCompletion Exception : " + e.getMessage());
		}

		// Reached only after the client has been notified. A non-1200 status becomes
		// ERROR_AUTHENTICATION_FAIL_SERVER.
		if (authServerStatusCode != 1200) {
			return getResultState(RPResult.ERROR_AUTHENTICATION_FAIL_SERVER, String.valueOf(authServerStatusCode));
		}

		return getResultState(RPResult.SUCCESS, "SUCCESS");
	}

	/**
	 * FIDO Client 에 정보 요청 데이터 전송
	 * 
	 * @param activityContext
	 *            Activity
	 * @param request
	 *            UAF intent 타입
	 * @param requestCode
	 *            requestCode
	 * @throws Exception
	 */
	protected Bundle reqDiscover(Context activityContext, String request, int requestCode) throws Exception {

		if (sendFC == null)
			sendFC = new SendFidoClient();

		Bundle resultMsg = getResultState(RPResult.SUCCESS, "SUCCESS");

		// Search FIDO client
		// True is find, False is not find
		try {
			// Discovery always uses the default launch mode, so any resolving client qualifies and
			// no explicit class is set.
			if (sendFC.searchFIDOClient(activityContext, OTPConstants.CALL_FIDO_DEFAULT)) {
				// Send FIDO client
				sendFC.sendIntentToFClient(request, null, null, requestCode, OTPConstants.CALL_FIDO_DEFAULT, false, null);
			} else {
				return getResultState(RPResult.ERROR_NOT_MATCH_FIDO_CLIENT, "FIDO Client does not install");
			}

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return getResultState(RPResult.ERROR_UNKONW, "reqDiscover : " + e.getMessage());

		} catch (RPException e) {
			e.printStackTrace();
			return getResultState(255, "reqDiscover : " + e.getMessage());
		}
		return resultMsg;
	}

	private void sendResultToFClient(Context activityContext, short statusCode, String responsedata) throws RPException {
		// Non-null only after resOperation received a componentName extra.
		Intent clientInfo = sendFC.getFidoClientInfo();

		if (clientInfo == null)
			throw new RPException("Not initialized Fido client app : " + statusCode);

		// Extras are written into the stored intent itself, so repeated calls overwrite the values
		// already on it.
		clientInfo.putExtra("UAFIntentType", "UAF_OPERATION_COMPLETION_STATUS");
		clientInfo.putExtra("responseCode", statusCode);
		if (responsedata != null)
			clientInfo.putExtra("message", responsedata);

		((Activity) activityContext).startActivity(clientInfo);

	}

	private Bundle getResultState(int code, String message) {
		Bundle err = new Bundle();
		err.putInt(RPClientHelper.errCodeKey, code);
		err.putString(RPClientHelper.errMsgKey, message);
		return err;
	}

}
