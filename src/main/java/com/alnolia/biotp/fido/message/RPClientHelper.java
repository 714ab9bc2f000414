package com.alnolia.biotp.fido.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alnolia.biotp.fido.message.exception.RPException;
import com.alnolia.fido.uaf.application.GetUAFRequest;
import com.alnolia.fido.uaf.protocol.ChannelBinding;
import com.alnolia.fido.uaf.protocol.Operation;

import java.util.HashMap;

/**
 * Process-wide singleton that holds one UAF workflow at a time. Starting a new request overwrites
 * the request code, intent type and operation object of any request still pending.
 */
public class RPClientHelper {

	private RPUAFTypeOperation rpOperObj = null;
	private ChannelBinding chBindingData = new ChannelBinding();
	private String op = null;
	private RPResult rpResult = null;
	private String uafIntentType = "UAF_OPERATION";
	private int uafRequestCode = -10;
	
	public static final String errCodeKey = "ErrorCode";
	public static final String errMsgKey  = "ErrorMessage";
	public static final String messageKey = "MessageData";

	private static volatile RPClientHelper sInstance = null;

	/**
	 * Double-checked locking; it relies on sInstance being volatile so that other threads never
	 * see a partly built instance.
	 */
	public static RPClientHelper getInstance() {
		if (sInstance == null) {
			synchronized (RPClientHelper.class) {
				if (sInstance == null)
					sInstance = new RPClientHelper();
			}
		}
		return sInstance;
	}

	/**
	 * Resets fields through sInstance. rpOperObj, uafRequestCode and rpResult are left as they
	 * are, and uafIntentType becomes null rather than a default.
	 */
	private void clear() {
		sInstance.chBindingData = new ChannelBinding();
		sInstance.op = null;
		sInstance.uafIntentType = null;
	}
	
	/**
	 * 
	 * <PRE>
	 * 1. checkOp            - operation 유효성 체크
	 * 2. setOp              - operation 셋팅
	 * </PRE>
	 * 
	 */

	public String getUAFRequestMsg(final String op, String context) {

		// op must not be null, since equals is called on it. The match against Operation names is
		// case-sensitive.
		boolean checkOp = false;

		for (Operation opName : Operation.values()) {
			if (op.equals(String.valueOf(opName))) {
				checkOp = true;
				break;
			}
		}

		if (!checkOp) {
			setResultState(RPResult.ERROR_CHECK_STEP_API, "Check OPCODE");
			return null;
		}
		// Kept so that requestToSendFidoClient can clear state right after a Dereg is dispatched.
		sInstance.op = op;

		GetUAFRequest getUAFRequest = new GetUAFRequest();
		getUAFRequest.setOp(op);
		getUAFRequest.setContext(context);

		return getUAFRequest.toJSON();
	}

	/**
	 * 
	 * UAF Workflow 수행을 위해 필요한 channel binding 정보(TLS 서버 인증서)를 set 한다.
	 * 
	 * @param CB
	 *            byte[]
	 */
	public void setChannelBinding(byte[] CB) {
		if (chBindingData == null)
			chBindingData = new ChannelBinding();
		if (CB != null)
			chBindingData.setTLSServerCertificate(CB);
	}

	/**
	 * 인증서버에서 받은 데이터로 FIDO Client 와의 intent 를 통해 Workflow 를 시작한다.
	 * 
	 * @param activityContext
	 *            Activity
	 * @param uafResponse
	 *            서버에서 받은 UAF 응답데이터
	 * @param requestCode
	 *            UAF 연산과 함께 전달할 requestCode 값. Activity 에서 사용하던
	 *            requestCode 를 전달한다.
	 * @param launchMode
	 *            FIDO Client 선택기능 모드 선택(CALL_FIDO_DEFAULT, CALL_FIDO_BIOTP, CALL_FIDO_BIOTP_INAPP,
	 *            CALL_FIDO_CHOOSE)
	 */
	public int requestOperation(Context activityContext, String uafResponse, int requestCode, int launchMode, boolean isSilent, HashMap<String, String> fingerMsg) {
		return requestToSendFidoClient(activityContext, uafResponse, requestCode, "UAF_OPERATION", launchMode, isSilent, fingerMsg);
	}

	/**
	 * Call from onActivityResult with the same requestCode given to requestOperation. Returns null
	 * on any failure; the cause is in getRPResult.
	 */
	public String getSendUAFResponseData(Context activityContext, int requestCode, int resultCode, Intent data) {
		if (rpOperObj == null) {
			setResultState(RPResult.ERROR_UNKONW, "getSendUAFResponseData rpOperObj is null");
			return null;
		}

		String rspMsg = null;

		if (requestCode == uafRequestCode && resultCode == Activity.RESULT_OK) {

			Bundle resBundle = rpOperObj.resOperation(activityContext, requestCode, resultCode, data);
			int result = resBundle.getInt(errCodeKey);

			if (result != RPResult.SUCCESS) {
				clear();
				setResultState(result, resBundle.getString(errMsgKey));
			} else {
				rspMsg = resBundle.getString(messageKey);
			}

			// State is kept only after UAF_OPERATION, which still needs requestOperationComplete.
			// CHECK_POLICY results clear it here.
			if (uafIntentType != null && !uafIntentType.equalsIgnoreCase("UAF_OPERATION"))
				clear();
		} else {
			String message = "Unknown Error";
			if (requestCode != uafRequestCode) {
				message = "RequestCode does not same. Check Again requestCode [" + requestCode + "]!=[" + uafRequestCode + "]";
			} else if (resultCode != Activity.RESULT_OK) {
				message = "Result Code is Fail [" + resultCode + "]";
			}
			// Uses -10 when the intent carries no errorCode extra.
			setResultState(getActivityErrorCode(data), message);
		}

		// Reset after every result, so a second delivery with the same code is rejected as a
		// mismatch.
		uafRequestCode = -10;

		return rspMsg;
	}

	/**
	 * 
	 * 인증서버로 부터 받은 등록/인증 결과를 FIDO Client 로 전달한다.
	 * 
	 * @param activityContext
	 *            Activity
	 * @param serverRspData
	 *            서버에서 받은 응답데이터
	 * @param username
	 *            username
	 */
	public int requestOperationComplete(Context activityContext, String serverRspData, String username) {
		if (rpOperObj == null) {
			setResultState(RPResult.ERROR_UNKONW, "requestOperationComplete rpOperObj is null");
			return RPResult.ERROR_UNKONW;
		}

		// Fails with ERROR_UNKONW unless an earlier result recorded which FIDO Client answered.
		Bundle resBundle = rpOperObj.resCompletion(activityContext, serverRspData, username);
		int result = resBundle.getInt(errCodeKey);

		// State is cleared on both paths because the workflow ends here.
		if (result != RPResult.SUCCESS) {
			clear();
			setResultState(result, resBundle.getString(errMsgKey));
		} else {
			clear();
		}
		return result;
	}

	/**
	 * FIDO Client 의 Policy를 확인한다.
	 * 
	 * @param activityContext
	 *            Activity
	 * @param data
	 *            UAF 응답데이터
	 * @param requestCode
	 *            requestCode
	 * @param launchMode
	 *            FIDO Client 선택기능 모드
	 * @throws Exception
	 */
	public int requestCheckPolicy(Context activityContext, String data, int requestCode, int launchMode) throws Exception {

		return requestToSendFidoClient(activityContext, data, requestCode, "CHECK_POLICY", launchMode, false, null);
	}

	/**
	 * 
	 * FIDO Client 연산결과 확인에 따른 결과와 결과메세지를 확인하기 위한 객체
	 * 
	 * @return RPResult 데이터
	 */
	public RPResult getRPResult() {
		return rpResult;
	}

	public short getActivityErrorCode(Intent data) {
		if (data != null && data.hasExtra("errorCode"))
			return data.getExtras().getShort("errorCode");
		// -10 is the same value uafRequestCode uses when no request is pending.
		return -10;
	}

	public String getActivityErrorMessage(short errorCode) {
		return RPException.getErrorMessage(errorCode);
	}

	private int requestToSendFidoClient(Context activityContext, String responseData, int requestCode, String request, int launchMode, boolean isSilent, HashMap<String, String> fingerMsg) {

		if (responseData == null) {
			setResultState(RPResult.ERROR_INVALID_PARAMETER, "requestToSendFidoClient responseBody is null");
			return RPResult.ERROR_INVALID_PARAMETER;
		}
		if (chBindingData == null)
			chBindingData = new ChannelBinding();

		int result = RPResult.SUCCESS;

		// 정책체크 후 intent 기능들 사용하기 위해 저장
		uafRequestCode = requestCode;
		uafIntentType = request;
		// A new operation object drops any FIDO Client chosen in an earlier workflow.
		rpOperObj = new RPUAFTypeOperation();

		Bundle resBundle = rpOperObj.reqOperation(activityContext, responseData, chBindingData.toJSON(), requestCode, request, launchMode, isSilent, fingerMsg);

		result = resBundle.getInt(errCodeKey);
		if (result != RPResult.SUCCESS) {
			// 처리중 오류 발생시 초기화

			uafRequestCode = -10;
			clear();
			setResultState(result, resBundle.getString(errMsgKey));
		} else {
			// After a Dereg dispatch, op and the channel binding are cleared at once.
			// uafRequestCode and rpOperObj stay so that the activity result can still be read.
			if (op != null)
				if (op.equals(Operation.Dereg.toString()))
					clear();
		}
		return result;

	}

	/**
	 * Success paths never call this, so getRPResult keeps the last error until a new one replaces
	 * it.
	 */
	private void setResultState(int code, String message) {
		rpResult = new RPResult(code, message);
	}

}
