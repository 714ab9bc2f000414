package com.alnolia.biotp.fido;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.alnolia.biotp.common.DeviceID;
import com.alnolia.biotp.common.DeviceTypes;
import com.alnolia.biotp.common.data.DeviceIdentifier;
import com.alnolia.biotp.data.ReqIssueCode;
import com.alnolia.biotp.fido.data.TokenData;
import com.alnolia.biotp.fido.message.OTPConstants;
import com.alnolia.biotp.fido.message.RPClientHelper;
import com.alnolia.biotp.fido.message.RPResult;
import com.alnolia.biotp.fido.message.exception.RPException;
import com.alnolia.biotp.util.HexConvert;
import com.alnolia.fido.uaf.application.GetUAFRequest;
import com.alnolia.fido.uaf.application.ServerResponse;
import com.alnolia.fido.uaf.application.Token;
import com.alnolia.fido.uaf.application.UAFReqContext;
import com.alnolia.fido.uaf.protocol.Operation;
import com.alnolia.fido.uaf.util.Base64Helper;
import com.alnolia.fidocombo.authenticator.common.asm.db.ASMDBHelper;
import com.alnolia.fidocombo.fidoclient.FidoClientActivity;
import com.alnolia.fidocombo.fidoclient.util.MiraeFingerPrint;

import java.security.InvalidParameterException;
import java.util.HashMap;

public class MiraeFIDO {
	/**
	 * Returns the issue-code request JSON with userName Base64-encoded. A null name throws
	 * NullPointerException.
	 */
	public static String getIssueCodeMsg(String userName) {
		ReqIssueCode reqIssueCode = new ReqIssueCode();
		reqIssueCode.setUserName(userName);

		return reqIssueCode.toJSON();
	}

	/**
	 * userName must be non-null and non-empty. Registration always sends the Android ID in hex as
	 * the device ID, whatever is stored for the registered device.
	 */
	public static String getUAFRequest_Reg(Context context, String userName, String issueCode) throws InvalidParameterException {
		if (userName == null || (userName != null && userName.isEmpty())) {
			throw new InvalidParameterException("[MiraeFIDO] getUAFRequest_Reg : userName null or Empty");
		}
		UAFReqContext reqContext = getReqContext(context, userName);
		reqContext.setModel(Build.MODEL);

		//basic or value 로 코드 발행 요청
		if (issueCode != null && !issueCode.isEmpty()) {
			reqContext.setIssueCode(issueCode);
		}

		//RP서버에 등록할 ID 및 TYPE을 ANDROID ID로 지정
		DeviceIdentifier AndroidId = DeviceID.getAndroidId(context);
		reqContext.setDeviceId(HexConvert.asHex(AndroidId.getDeviceId()));
		reqContext.setDeviceType(AndroidId.getDeviceCode());

		//FIDO Client에 전달 할 인자로 변환하여 반환
		return getUafRequest(Operation.Reg.toString(), reqContext);
	}

	/**
	 * Same as getUAFRequest_Reg, but carries an OTP instead of an issue code. A null or empty OTP
	 * is left out.
	 */
	public static String getUAFRequestWithOtp_Reg(Context context, String userName, String otp) throws InvalidParameterException {
		if (userName == null || (userName != null && userName.isEmpty())) {
			throw new InvalidParameterException("[MiraeFIDO] getUAFRequestWithOtp_Reg : userName null or Empty");
		}
		UAFReqContext reqContext = getReqContext(context, userName);
		reqContext.setModel(Build.MODEL);

		//코드 발행 요청 OTP 번호 추가
		if (otp != null && !otp.isEmpty()) {
			reqContext.setOtp(otp);
		}

		//RP서버에 등록할 ID 및 TYPE을 ANDROID ID로 지정
		DeviceIdentifier AndroidId = DeviceID.getAndroidId(context);
		reqContext.setDeviceId(HexConvert.asHex(AndroidId.getDeviceId()));
		reqContext.setDeviceType(AndroidId.getDeviceCode());

		//FIDO Client에 전달 할 인자로 변환하여 반환
		return getUafRequest(Operation.Reg.toString(), reqContext);
	}

	public static int returnUAFRequest_Reg(Context context, String uafOperation, boolean isAppToApp, HashMap<String, String> options) {
		return sendToFidoClient(context, uafOperation, OTPConstants.REG_REQUEST_CODE, isAppToApp, options);
	}

	/**
	 * A null result from the helper is turned into an RPException carrying the helper's error code
	 * and description.
	 */
	public static String sendUAFResponse_Reg(Context context, Intent intent) throws RPException {
		RPClientHelper rpClient = RPClientHelper.getInstance();
		String uafResponse = rpClient.getSendUAFResponseData(context, OTPConstants.REG_REQUEST_CODE, -1, intent);
		if(uafResponse == null ) {
			throw new RPException( String.format("[MiraeFIDO] sendUAFResponse_Reg Fail [%d] : %s", rpClient.getRPResult().getErrorCode(), rpClient.getRPResult().getDescription() ));
		}
		return uafResponse;
	}

	/**
	 * Any result other than success is returned unchanged and leaves the stored encryption type as it
	 * was.
	 */
	public static int serverResponse_Reg(Context context, String serverResPayload) {
		int resultCode = parseServerResponse(context, Operation.Reg.toString(), serverResPayload);

		if(resultCode == RPResult.SUCCESS) {
			//등록이 성공하면 FIDOServerEncType을 안드로이드 SSAID를 수동으로 설정한다.
			DeviceID.setFidoServerEncType(context, DeviceTypes.ANDROID_SSAID.getCode());
		}
		return resultCode;
	}

	/**
	 * The device ID is the one stored for the registered device. On Android M and later, if the
	 * stored encryption type is unset or not ANDROID_SSAID, the Android ID is added as the new
	 * device ID. sendToFidoClient records the switch after a successful authentication.
	 */
	public static String getUAFRequest_Auth(Context context, String userName, String transaction) throws InvalidParameterException {
		if (userName == null || (userName != null && userName.isEmpty())) {
			throw new InvalidParameterException("[MiraeFIDO] getUAFRequest_Auth : userName null or Empty");
		}
		UAFReqContext reqContext = getReqContext(context, userName);

		if (transaction != null && !transaction.isEmpty()) {
			reqContext.setTransaction(transaction);
		}

		//최초 생성시 또는 Android M 미만 일 경우
		DeviceIdentifier fidoDeviceInfo = DeviceID.getFidoDeviceInfo(context);
		reqContext.setDeviceId(HexConvert.asHex(fidoDeviceInfo.getDeviceId()));//registered device
		reqContext.setDeviceType(fidoDeviceInfo.getDeviceCode());

		//Android M 일 시 encryption Key 변경 처리 하도록 한다.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			String fidoServerEncType = DeviceID.getFidoServerEncType(context);
			//등록이 안된 상태이거나 SSAID가 아니면 안드로이드 ID를 서버로 등록 요청한다.
			if (fidoServerEncType == null
					|| ((fidoServerEncType != null) && (!DeviceTypes.ANDROID_SSAID.getCode().equals(fidoServerEncType)))) {
				DeviceIdentifier AndroidId = DeviceID.getAndroidId(context);
				reqContext.setNewDeviceId(HexConvert.asHex(AndroidId.getDeviceId()));
				reqContext.setNewDeviceType(AndroidId.getDeviceCode());
			}
		} else {
			//Android M 미만 일 경우 registered device 와 입력 device 정보를 동일하게 처리 하도록 한다.
			String fidoServerEncType = DeviceID.getFidoServerEncType(context);
			// Before M, the registered device code is recorded as the encryption type only when
			// nothing is stored yet.
			if (fidoServerEncType == null) {
				DeviceID.setFidoServerEncType(context, fidoDeviceInfo.getDeviceCode());
			}
		}

		return getUafRequest(Operation.Auth.toString(), reqContext);
	}

	/**
	 * Device-ID handling matches getUAFRequest_Auth. Only the optional push type differs.
	 */
	public static String getUAFRequestWithPushType_Auth(Context context, String userName, String pushType) throws InvalidParameterException {
		if (userName == null || (userName != null && userName.isEmpty())) {
			throw new InvalidParameterException("[MiraeFIDO] getUAFRequestWithPushType_Auth : userName null or Empty");
		}
		UAFReqContext reqContext = getReqContext(context, userName);

		if (pushType != null && !pushType.isEmpty()) {
			reqContext.setAndroidPushType(pushType);
		}

		//최초 생성시 또는 Android M 미만 일 경우
		DeviceIdentifier fidoDeviceInfo = DeviceID.getFidoDeviceInfo(context);
		reqContext.setDeviceId(HexConvert.asHex(fidoDeviceInfo.getDeviceId()));//registered device
		reqContext.setDeviceType(fidoDeviceInfo.getDeviceCode());

		//Android M 일 시 encryption Key 변경 처리 하도록 한다.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			String fidoServerEncType = DeviceID.getFidoServerEncType(context);
			//등록이 안된 상태이거나 SSAID가 아니면 안드로이드 ID를 서버로 등록 요청한다.
			if (fidoServerEncType == null
					|| ((fidoServerEncType != null) && (!DeviceTypes.ANDROID_SSAID.getCode().equals(fidoServerEncType)))) {
				DeviceIdentifier AndroidId = DeviceID.getAndroidId(context);
				reqContext.setNewDeviceId(HexConvert.asHex(AndroidId.getDeviceId()));
				reqContext.setNewDeviceType(AndroidId.getDeviceCode());
			}
		} else {
			//Android M 미만 일 경우 registered device 와 입력 device 정보를 동일하게 처리 하도록 한다.
			String fidoServerEncType = DeviceID.getFidoServerEncType(context);
			if (fidoServerEncType == null) {
				DeviceID.setFidoServerEncType(context, fidoDeviceInfo.getDeviceCode());
			}
		}
		return getUafRequest(Operation.Auth.toString(), reqContext);
	}

	public static int returnUAFRequest_Auth(Context context, String uafRequest, boolean isAppToApp, HashMap<String, String> options) {
		return sendToFidoClient(context, uafRequest, OTPConstants.AUTH_REQUEST_CODE, isAppToApp, options);
	}

	public static String sendUAFResponse_Auth(Context context, Intent intent) throws RPException {
		RPClientHelper rpClient = RPClientHelper.getInstance();
		String uafResponse = rpClient.getSendUAFResponseData(context, OTPConstants.AUTH_REQUEST_CODE, -1, intent);
		if (uafResponse == null) {
			throw new RPException(String.format("[MiraeFIDO] sendUAFResponse_Auth Fail [%d] : %s", rpClient.getRPResult().getErrorCode(), rpClient.getRPResult().getDescription()));
		}
		return uafResponse;
	}

	/**
	 * Returns the tid from the JWT payload. Any result other than success throws with the helper's
	 * last error.
	 */
	public static String serverResponse_Auth(Context context, String serverResPayload) throws RPException {
		int resultCode = parseServerResponse(context, Operation.Auth.toString(), serverResPayload);

		if (resultCode != RPResult.SUCCESS) {
			RPClientHelper rpClient = RPClientHelper.getInstance();
			throw new RPException(String.format("[MiraeFIDO] serverResponse_Auth Fail [%d] : %s", rpClient.getRPResult().getErrorCode(), rpClient.getRPResult().getDescription()));
		}

		String token = getToken(serverResPayload);
		if(token != null) {
			// A JWT is header.payload.signature, so index 1 is the payload. For example,
			// "aaa.bbb.ccc" yields "bbb". The decoded bytes are read with the platform default
			// charset.
			byte[] decodedBytes = Base64Helper.decode(token.split("[.]")[1]);
			try {
				TokenData tokenData = TokenData.fromJSON(new String(decodedBytes));
				return tokenData.getTid();
			} catch (Exception e) {
				throw new RPException("serverResponse_Auth JsonSyntaxException : "+ e.getMessage());
			}
		} else {
			throw new RPException("serverResponse_Auth Token is null");
		}
	}

	/**
	 * Deregistration sends only the stored registered device, with no Android ID switch.
	 */
	public static String getUAFRequest_Dereg(Context context, String userName) throws InvalidParameterException {
		if (userName == null || (userName != null && userName.isEmpty())) {
			throw new InvalidParameterException("[MiraeFIDO] getUAFRequest_Dereg : userName null or Empty");
		}
		UAFReqContext reqContext = getReqContext(context, userName);

		//최초 생성시 또는 Android M 미만 일 경우
		DeviceIdentifier fidoDeviceInfo = DeviceID.getFidoDeviceInfo(context);
		reqContext.setDeviceId(HexConvert.asHex(fidoDeviceInfo.getDeviceId()));//registered device
		reqContext.setDeviceType(fidoDeviceInfo.getDeviceCode());

		return getUafRequest(Operation.Dereg.toString(), reqContext);
	}

	/**
	 * Deregistration never runs app-to-app and passes no options. On success, sendToFidoClient clears
	 * the stored encryption type.
	 */
	public static int returnUAFRequest_Dereg(Context context, String uafRequest) {
		return sendToFidoClient(context, uafRequest, OTPConstants.DEREG_REQUEST_CODE, false, null);
	}

	public static int deleteFIDOData(Context context) {
		return MiraeFingerPrint.deleteFIDOData(context);
	}

	//기기가 등록되었는지 확인하기 위한 함수
	public static String getDeviceType(Context context) {
		ASMDBHelper asmDBHelper = ASMDBHelper.getInstance(context);
		String[] keyIDs = asmDBHelper.getKeyIdsWithAAID(FidoClientActivity.AAID);
		if(keyIDs != null && keyIDs.length > 0) {
			return DeviceID.getFidoDeviceInfo(context).getDeviceCode();
		}
		return null;
	}


	private static String getUafRequest(String operation, UAFReqContext context) {
		GetUAFRequest getUafRequest = new GetUAFRequest();
		// The context is serialized first and nested as a JSON string value inside the request
		// JSON.
		getUafRequest.setContext(context.toJSON());
		getUafRequest.setOp(operation);
		return getUafRequest.toJSON();
	}

	/**
	 * Side effects run only on success. After authentication on M and later, the encryption type
	 * becomes ANDROID_SSAID. After deregistration it is cleared. Registration leaves it to
	 * serverResponse_Reg.
	 */
	private static int sendToFidoClient(Context context, String payload, int requestCode, boolean isAppToApp, HashMap<String, String> options) {
		RPClientHelper rpClient = RPClientHelper.getInstance();
		int result = rpClient.requestOperation( context, payload,  requestCode, OTPConstants.CALL_FIDO_BIOTP_INAPP, isAppToApp, options);
		if (result == RPResult.SUCCESS) {
			if(requestCode == OTPConstants.AUTH_REQUEST_CODE) {
				//uaf auth를 사용 했을 시에 encryption key type이 변경 된 상황임
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					String fidoServerEncType = DeviceID.getFidoServerEncType(context);
					if (fidoServerEncType == null
							|| ((fidoServerEncType != null) && (!DeviceTypes.ANDROID_SSAID.getCode().equals(fidoServerEncType)))) {
						DeviceID.setFidoServerEncType(context, DeviceTypes.ANDROID_SSAID.getCode());
					}
				}
			} else if(requestCode == OTPConstants.DEREG_REQUEST_CODE) {
				DeviceID.setFidoServerEncType(context, null);
			}
		}
		return result;
	}
	
	private static int parseServerResponse(Context context, String operation, String serverResPayload) {
		return RPClientHelper.getInstance().requestOperationComplete( context, serverResPayload, null);
	}

	/**
	 * Every request carries the user name and this app's package name.
	 */
	private static UAFReqContext getReqContext(Context context, String userName) {
		UAFReqContext reqContext = new UAFReqContext();
		reqContext.setUserName(userName);
		reqContext.setPkgName(context.getPackageName());
		return reqContext;
	}

	/**
	 * Returns the value of the last token whose type is "JWT". Returns null when there are no
	 * additional tokens or none is a JWT.
	 */
	private static String getToken(String responsePayload) {
		ServerResponse res = ServerResponse.fromJSON(responsePayload );
		Token[] uafDetachedToken = res.getAdditionalTokens();

		String token = null;
		if (uafDetachedToken != null && uafDetachedToken.length > 0) {
			for (int i = 0; i < uafDetachedToken.length; i++) {
				Token tk = uafDetachedToken[i];
				String tokenType = tk.getType();
				String tokenValue = tk.getValue();
				if (tokenType.equals("JWT")) {
					token = tokenValue;
				}
			}
		}
		return token;
	}

}
