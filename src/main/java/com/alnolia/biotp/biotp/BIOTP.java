package com.alnolia.biotp.biotp;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.alnolia.biotp.common.DeviceID;
import com.alnolia.biotp.common.DeviceTypes;
import com.alnolia.biotp.common.data.DeviceIdentifier;
import com.alnolia.biotp.data.ReqIssueCode;
import com.alnolia.biotp.data.SendOTP;
import com.alnolia.biotp.fido.message.OTPConstants;
import com.alnolia.biotp.fido.message.RPClientHelper;
import com.alnolia.biotp.fido.message.RPResult;
import com.alnolia.biotp.fido.message.exception.RPException;
import com.alnolia.biotp.otp.KeyDownload;
import com.alnolia.biotp.otp.OTP;
import com.alnolia.biotp.otp.OTPAlias;
import com.alnolia.biotp.otp.OTPDBHelper;
import com.alnolia.biotp.otp.WrapKey;
import com.alnolia.biotp.otp.data.OTPResult;
import com.alnolia.biotp.otp.exception.OTPErrorException;
import com.alnolia.biotp.otp.exception.OTPKeyNullException;
import com.alnolia.biotp.util.HexConvert;
import com.alnolia.biotp.util.OTPUtil;
import com.alnolia.fido.uaf.application.GetUAFRequest;
import com.alnolia.fido.uaf.application.SendUAFResponse;
import com.alnolia.fido.uaf.application.UAFMessage;
import com.alnolia.fido.uaf.application.UAFReqContext;
import com.alnolia.fido.uaf.protocol.AuthenticationResponse;
import com.alnolia.fido.uaf.protocol.AuthenticatorRegistrationAssertion;
import com.alnolia.fido.uaf.protocol.AuthenticatorSignAssertion;
import com.alnolia.fido.uaf.protocol.Extension;
import com.alnolia.fido.uaf.protocol.Operation;
import com.alnolia.fido.uaf.protocol.RegistrationResponse;

import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.util.HashMap;

/**
 * Static entry points for the BIOTP flow: build the UAF request, call the FIDO client, extend its
 * response with OTP key data, and finish with the server response. State shared between steps
 * lives in OTPAlias and the OTP DB.
 */
public class BIOTP {

    /**
     * 발급 코드 요청을 위한 json 메시지를 생성합니다.
     *
     * @param userName : 사용자 명
     * @return json 형식의 발급 코드 요청 값
     */
    public static String getIssueCodeMsg(String userName) {
        ReqIssueCode reqIssueCode = new ReqIssueCode();
        reqIssueCode.setUserName(userName);
        return reqIssueCode.toJSON();
    }

    /**
     * 서버에 등록된 사용자명을 매개변수로 받습니다.
     * 이후 발급 코드와 본인 코드를 활용하여 호출하기 위한 UAF Request(UAF Reg Request) 를 생성합니다.
     *
     * @param context : caller context
     * @param userName : 사용자 명
     * @param issueCode : 발급 코드, Nullable
     * @return  json 형식의 UAF Request 값, Nullable
     */
    public static String getUAFRequest_Reg(Context context, String userName, String issueCode) throws InvalidParameterException{
        return getUAFRequest_Reg(context, userName, issueCode, null, null);
    }

    /**
     * 서버에 등록된 사용자명, AAID 를 매개변수로 받습니다.
     * 이후 발급 코드와 AAID 를 활용하여 호출하기 위한 UAF Request(UAF Reg Request) 를 생성합니다.
     *
     * @param context : caller context
     * @param userName : 사용자명
     * @param issueCode : 발급 코드, nullable
     * @param aaid : 생체 장치 구분, nullable
     * @return  json 형식의 UAF Request 값, Nullable
     */
    public static String getUAFRequest_Reg(Context context, String userName, String issueCode, String aaid) throws InvalidParameterException{
        return getUAFRequest_Reg(context, userName, issueCode, aaid, null);
    }

    /**
     * 서버에 등록된 사용자명, 본인코드를 매개변수로 받습니다.
     * 이후 발급 코드와 본인 코드를 활용하여 호출하기 위한 UAF Request(UAF Reg Request) 를 생성합니다.
     *
     * @param context : caller context
     * @param userName : 사용자명
     * @param issueCode : 발급 코드, nullable
     * @param userVerification : 본인 인증 방식, nullable
     * @return  json 형식의 UAF Request 값, Nullable
     */
    public static String getUAFRequest_Reg(Context context, String userName, String issueCode, Long userVerification) throws InvalidParameterException{
        return getUAFRequest_Reg(context, userName, issueCode, null, userVerification);
    }


    /**
     * 서버에 등록된 사용자명, 본인코드, AAID 를 매개변수로 받습니다.
     * 이후 매개변수를 활용하여 호출하기 위한 UAF Request(UAF Reg Request) 를 생성합니다.
     *
     * @param context : caller context
     * @param userName : 사용자명
     * @param issueCode : 발급 코드, nullable
     * @param aaid : 생체 장치 구분, nullable
     * @param userVerification : 본인 인증 방식, nullable
     * @return  json 형식의 UAF Request 값, Nullable
     */
    private static String getUAFRequest_Reg(Context context, String userName, String issueCode, String aaid, Long userVerification) throws InvalidParameterException{
        //valid check
        if (userName == null || (userName != null && userName.isEmpty()))
            throw new InvalidParameterException("[BIOTP] getUAFRequest_Reg : userName null or Empty");

        // value set
        UAFReqContext reqContext = getReqContext(context, userName);
        // The device model is sent only with Reg requests.
        reqContext.setModel(android.os.Build.MODEL);
        // Empty issueCode and aaid are treated like null and left unset.
        if (issueCode != null && !issueCode.isEmpty())
            reqContext.setIssueCode(issueCode);
        if (aaid != null && !aaid.isEmpty())
            reqContext.setAAID(aaid);
        if (userVerification != null)
            reqContext.setUserVerification(userVerification);

        // device id
        DeviceIdentifier did = DeviceID.getAndroidId(context);
        // Device id bytes are sent hex-encoded, and the code names which kind of id it is.
        reqContext.setDeviceId(HexConvert.asHex(did.getDeviceId()));
        reqContext.setDeviceType(did.getDeviceCode());

        String ret = getUafRequest(Operation.Reg.toString(), reqContext);

        // Clears the shared OTPAlias so that key name, user name and challenge from an earlier
        // flow do not carry into this one. The send-response step fills them again.
        OTPAlias.clear();

        return ret;
    }

    /**
     * UAF Reg Request 를 내부에서 helper method 로 생성하여 FIDO client 를 호출할 때 사용합니다.
     *
     * @param context : caller context
     * @param userName : 사용자 명
     * @param isVerify : 본인 여부 검증 진행,
     *                   true : 본인이 검증될 시 호출, false : 본인 검증 여부에 상관없이 호출
     * @param params : extra information, nullable
     * @return  FIDO client 호출 결과
     */
    public static int returnUAFRequest_Reg(Context context, String userName, boolean isVerify, HashMap<String, String> params) {
        return sendToFidoClient(context, userName, OTPConstants.REG_REQUEST_CODE, isVerify, params);
    }

    /**
     * FIDO client 결과로 부터 RegResponse 와 진본키 데이터를 생성하여, server 로 전달할 데이터를 생성합니다.
     *
     * @param context : caller context
     * @param userName : 사용자 명
     * @param intent : returned intent from fido client
     * @return sendUAFResponse message, Nullable
     * @throws RPException : 진본키 데이터 생성 exception
     */
    public static String sendUAFResponse_Reg(Context context, String userName, Intent intent) throws RPException, InvalidParameterException {
        // valid check
        if (userName == null || (userName != null && userName.isEmpty()))
            throw new InvalidParameterException("[BIOTP] sendUAFResponse_Reg : userName null or Empty");

        String uafRegResponse = null;

        //진본키 데이터 생성
        RPClientHelper rpClient = RPClientHelper.getInstance();
        // A null from the helper is turned into RPException with the helper's last error code and
        // description.
        uafRegResponse = rpClient.getSendUAFResponseData(context, OTPConstants.REG_REQUEST_CODE, -1, intent);
        if (uafRegResponse == null) {
            throw new RPException(String.format("[BIOTP] sendUAFResponse_Reg Fail [%d] : %s",
                    rpClient.getRPResult().getErrorCode(), rpClient.getRPResult().getDescription()));
        }

        // add otp key data
        return  getRepMsgAppendOtpKey(context, userName, uafRegResponse);
    }

    /**
     * serverResponse_Reg
     *  - server 에서 받은 message 데이터를 토대로 biotp 등록을 완료합니다.
     *
     * @param context caller context
     * @param data : server 로 부터 응답 받은 message data, Nullable
     * @return biotp processing 결과, Nullable
     * @throws OTPKeyNullException : otp key 데이터 오류
     * @throws RPException : 진본키 데이터 생성 오류
     * @throws OTPErrorException : 서버 등록 실패
     */
    public static OTPResult serverResponse_Reg(Context context, String data) throws OTPKeyNullException, RPException, OTPErrorException {
        OTPResult res = generateBiotp(context, Operation.Reg.toString(), data);
        if (res != null) {
            // Registration always sends getAndroidId, so a successful Reg marks the server type as
            // SSAID. getUAFRequest_Auth then skips sending a new device id.
            DeviceID.setBiotpServerEncType(context, DeviceTypes.ANDROID_SSAID.getCode());
        }
        return res;
    }

    /**
     * 서버에 등록된 사용자명, transaction info(optional) 를 매개변수로 받습니다.
     * 이후 transaction info 활용하여 호출하기 위한 UAF Request(UAF Auth Request) 를 생성합니다.
     *
     * @param context : caller context
     * @param userName : 사용자 명
     * @param tranInfo : transaction info, nullable
     * @return  json 형식의 UAF Request 값, Nullable
     */
    public static String getUAFRequest_Auth(Context context, String userName, byte[] tranInfo) throws InvalidParameterException{
        // valid check
        if (userName == null || (userName != null && userName.isEmpty()))
            throw new InvalidParameterException("[BIOTP] getUAFRequest_Auth : userName null or Empty");

        // value set
        UAFReqContext reqContext = getReqContext(context, userName);
        // tranInfo is optional and is sent hex-encoded when present.
        if (tranInfo != null)
            reqContext.setTranInfo(HexConvert.asHex(tranInfo));

        // otp device id
        DeviceIdentifier did = DeviceID.getBiotpDeviceInfo(context);
        // Auth uses the device info stored at OTP registration, not the current Android ID.
        reqContext.setDeviceId(HexConvert.asHex(did.getDeviceId()));
        reqContext.setDeviceType(did.getDeviceCode());

        // 신규 device id 설정 (Marshmallow 이상의 환경에서 이전 Android ID 를 가진 단말을 위함)
        // 기존 otp 등록시 device 정보 설정이 안된 단말은 항상 new device id를 넘김.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String serverType = DeviceID.getBiotpServerEncType(context);
            if (serverType == null
                        || (serverType != null && !DeviceTypes.ANDROID_SSAID.getCode().equals(serverType))) {
                DeviceIdentifier androiddid = DeviceID.getAndroidId(context);
                reqContext.setNewDeviceId(HexConvert.asHex(androiddid.getDeviceId()));
                reqContext.setNewDeviceType(androiddid.getDeviceCode());
            }
        }
        else {
            // Below M, only the first Auth request records the stored device's code. An existing
            // value is never overwritten here.
            if (DeviceID.getBiotpServerEncType(context) == null) {
                DeviceID.setBiotpServerEncType(context, did.getDeviceCode());
            }
        }

        String ret = getUafRequest(Operation.Auth.toString(), reqContext);

        // Same reset as for Reg: OTPAlias is refilled by getRepMsgAppendAuthKey.
        OTPAlias.clear();

        return ret;
    }
    /**
     * UAF Auth Request 를 내부에서 helper method 로 생성하여 FIDO client 를 호출할 때 사용합니다.
     *
     * @param context : caller context
     * @param userName : 사용자 명
     * @param isVerify : 본인 여부 검증 진행,
     *                   true : 본인이 검증될 시 호출, false : 본인 검증 여부에 상관없이 호출
     * @param params : extra information, nullable
     * @return  FIDO client 호출 결과
     */
    public static int returnUAFRequest_Auth(Context context, String userName, boolean isVerify, HashMap<String, String> params) {
        return sendToFidoClient(context, userName, OTPConstants.AUTH_REQUEST_CODE, isVerify, params);
    }

    /**
     * FIDO client 결과로 부터 AuthResponse 와 otp data 를 생성하여, server 로 전달할 데이터를 생성합니다.
     *
     * @param context caller context
     * @param userName : 사용자 명
     * @param intent : returned intent from fido client
     *
     * @return sendUAFResponse message, Nullable
     * @throws RPException : 진본키 데이터 생성 exception
     */
    public static String sendUAFResponse_Auth(Context context, String userName, Intent intent) throws RPException, InvalidParameterException {
        // valid check
        if (userName == null || (userName != null && userName.isEmpty()))
            throw new InvalidParameterException("[BIOTP] sendUAFResponse_Auth : userName null or Empty");

        String uafResponse = null;

        //otp data 생성
        RPClientHelper rpClient = RPClientHelper.getInstance();
        // Same failure handling as registration: a null response becomes RPException.
        uafResponse = rpClient.getSendUAFResponseData(context, OTPConstants.AUTH_REQUEST_CODE, -1, intent);
        if (uafResponse == null) {
            throw new RPException(String.format("[BIOTP] sendUAFResponse_Auth Fail [%d] : %s",
                    rpClient.getRPResult().getErrorCode(), rpClient.getRPResult().getDescription()));
        }

        // add otp key, random challenge
        return getRepMsgAppendAuthKey(context, userName, uafResponse);
    }

    /**
     * serverResponse_Auth
     *  - server 에서 받은 message 데이터를 토대로 otp 검증을 완료합니다.
     *
     * @param context caller context
     * @param data : server 로 부터 응답 받은 message data, Nullable
     * @return biotp processing 결과, Nullable
     * @throws OTPKeyNullException : otp key 데이터 오류
     * @throws RPException : 진본키 데이터 생성 오류
     */
    public static OTPResult serverResponse_Auth(Context context, String data) throws OTPKeyNullException, RPException {
        OTPResult result = null;

        // Unlike serverResponse_Reg, a server-side OTP error is only printed here. The caller sees
        // null and must treat it as failure.
        try {
            result = generateBiotp(context, Operation.Auth.toString(), data);
        } catch (OTPErrorException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     *
     * 사용자명을 매개변수로 받습니다.
     * 이후 서버에 등록된 biotp 등록 취소를 위한 UAF Request(UAF Dereg Request) 를 생성합니다.
     *
     * @param context : caller context
     * @param userName : 사용자명
     * @return  json 형식의 UAF Request 값, Nullable
     * */
    public static String getUAFRequest_Dereg(Context context, String userName) throws InvalidParameterException{
        // valid check
        if (userName == null || (userName != null && userName.isEmpty()))
            throw new InvalidParameterException("[BIOTP] getUAFRequest_Dereg : userName null or Empty");

        // value set
        UAFReqContext reqContext = getReqContext(context, userName);

        // otp device id
        DeviceIdentifier did = DeviceID.getBiotpDeviceInfo(context);
        // Dereg identifies the device by the stored OTP device info, as Auth does.
        reqContext.setDeviceId(HexConvert.asHex(did.getDeviceId()));
        reqContext.setDeviceType(did.getDeviceCode());

        return getUafRequest(Operation.Dereg.toString(), reqContext);
    }

    /**
     * UAF Dereg Request 를 내부에서 helper method 로 생성하여 FIDO client 를 호출할 때 사용합니다.
     *
     * @param context : caller context
     * @param userName : 사용자 명
     * @return  FIDO client 호출 결과
     */
    public static int returnUAFRequest_Dereg(Context context, String userName) {
        // Dereg never asks for user verification and passes no extra params.
        return sendToFidoClient(context, userName, OTPConstants.DEREG_REQUEST_CODE, false, null);
    }


    /**
     * 서버 요청을 위한 json 형식화.
     *
     * @param op : UAF Operation
     * @param reqContext : UAF 요청 데이터
     * @return : json 형식의 UAF 요청 값
     */
    private static String getUafRequest(String op, UAFReqContext reqContext) {
        // The request context is serialized to JSON and nested as a string inside the outer
        // request.
        GetUAFRequest getUafRequest = new GetUAFRequest();
        getUafRequest.setContext(reqContext.toJSON());
        getUafRequest.setOp(op);
        return getUafRequest.toJSON();
    }

    /**
     * UAF 요청을 FIDO client 로 전달합니다.
     *
     * @param context : caller context
     * @param userName : 사용자 명
     * @param command : FIDO operation (Reg:176 , Auth: 177, Dereg: 178)
     * @param isVerify : 본인 검증 필요 요부
     * @param params : extra informations
     * @return FIDO client 호출 결과 (161: 성공)
     */
    private static int sendToFidoClient(Context context, String userName, int command, boolean isVerify, HashMap<String, String> params) {
        int ret = RPClientHelper.getInstance().requestOperation(context, userName, command, OTPConstants.CALL_FIDO_BIOTP_INAPP, isVerify, params);

        // Local state changes only on success. Any other code is returned unchanged and nothing is
        // stored or deleted.
        if (ret == RPResult.SUCCESS) {
            // Set as soon as the FIDO client reports Auth success, before the server response is
            // processed.
            if (command == OTPConstants.AUTH_REQUEST_CODE) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String serverEncType = DeviceID.getBiotpServerEncType(context);
                    if (serverEncType == null
                            || (serverEncType != null && !DeviceTypes.ANDROID_SSAID.getCode().equals(serverEncType))) {
                        DeviceID.setBiotpServerEncType(context, DeviceTypes.ANDROID_SSAID.getCode());
                    }
                }
            }
            else if (command == OTPConstants.DEREG_REQUEST_CODE) {
                OTPDBHelper otpDbHelper = OTPDBHelper.getInstance(context);
                otpDbHelper.deleteOtpDB(userName);
                DeviceID.setBiotpServerEncType(context, null);
            }
        }

        return ret;
    }

    /**
     * UAF 결과에 따라서 BIOTP 개인키 생성 및 otp value 생성을 포함하는 biotp data 객체 생성합니다.
     *
     * @param context : caller context
     * @param op : UAF Operation (Reg, Auth)
     * @param data : 서버 호출 시 내려온 값, FIDO client 로 부터 받은 응답값
     * @return bitotp data 객체
     * @throws OTPKeyNullException: otp key 데이터 오류
     * @throws RPException : TA 데이터 생성 오류
     * @throws OTPErrorException : 서버 개인키 검증 오류
     */
    private static OTPResult generateBiotp(Context context, String op, String data) throws OTPKeyNullException, RPException, OTPErrorException {
        OTPResult result = null;

        RPClientHelper rpClient = RPClientHelper.getInstance();
        int uafResult = rpClient.requestOperationComplete(context, data, null);
        // Any result other than success throws RPException carrying the helper's error code and
        // description, so null comes back only from processBIOTP.
        if (uafResult == RPResult.SUCCESS) {
            result = OTP.processBIOTP(context, op, data);
        }
        else {
            throw new RPException(String.format("[BIOTP] generateBiotp Fail [%d] : %s",
                    rpClient.getRPResult().getErrorCode(), rpClient.getRPResult().getDescription()));
        }

        return result;
    }

    /**
     * 해당 사용자의 otp token 반환합니다.
     *
     * @param context
     * @param userName
     * @return : otp token 값
     */
    public static String getToken(Context context, String userName) {
        OTPDBHelper otpDbHelper = OTPDBHelper.getInstance(context);
        return otpDbHelper.getOtpToken(userName);
    }

    /**
     * UAF Reg Request, UAF Auth Request 에서 사용되는 getUAFRequest 를 요청 하기 전 사전 정보를 입력합니다.
     *
     * @param context : caller context
     * @param userName : 사용자명
     * @return UAFReqContext : 요청 전 사용자명, 패키지명을 포함하는 dto 객체
     */
    private static UAFReqContext getReqContext(Context context, String userName) {
        UAFReqContext reqContext = new UAFReqContext();
        reqContext.setUserName(userName);
        // The package name comes from the caller's context, so it is the calling app's package.
        reqContext.setPkgName(context.getPackageName());

        return reqContext;
    }

    /**
     * otp keyset 등록 여부 확인합니다.
     *
     * @param context
     * @return otp 등록 여부
     */
    private static boolean checkRegOTP(Context context) {
        OTPDBHelper dbHelper = OTPDBHelper.getInstance(context);
        // OTP counts as registered only with at least one stored key name. Null or empty means not
        // registered.
        String[] keyname = dbHelper.getKeyname();
        if (keyname != null && keyname.length > 0)
            return true;

        return false;
    }

    /**
     * 보유한 otp keyset 에 대한 device 타입을 리턴합니다.
     *
     * @param context : caller context
     * @return : device code value, otp 가 등록되지 않은 경우 null 반환
     */
    public static String getDeviceType(Context context) {
        // Returns null when no OTP key is stored, even if device info exists.
        if (checkRegOTP(context)) {
            return DeviceID.getBiotpDeviceInfo(context).getDeviceCode();
        }
        return null;
    }

    /**
     * 서버 otp 인증을 위한 otp 값을 해당 사용자명과 함께 보내는 데이터를 json 형식화합니다.
     *
     * @param userName : 사용자 명
     * @param result : biotp 결과 데이터
     * @param isOTPEnc : otp 암호화 요부
     * @return json 형식의 otp 전송 데이터
     * @throws InvalidParameterException : 사용자 명 null
     */
    public static String getSendOtpData(String userName, OTPResult result, boolean isOTPEnc) throws InvalidParameterException{
        SendOTP sendOTP = new SendOTP();
        // result must be non-null. It is read before userName is checked.
        sendOTP.setTid(result.getTid());
        if (userName == null)
            throw new InvalidParameterException("getSendOtpData : userName is null");
        else
            sendOTP.setUserName(userName);

        // With isOTPEnc the encrypted OTP bytes are sent as is, and the numeric OTP is not used.
        if (isOTPEnc) {
            sendOTP.setOtp(result.getEncOtp());
        }
        else {
            // Six-digit OTP as ASCII digit bytes with leading zeros, e.g. 123456 gives
            // '1','2','3','4','5','6' and 42 gives '0','0','0','0','4','2'. The first digit is not
            // taken mod 10, so val must be 0..999999. Character.forDigit yields '\0' for a digit
            // outside 0..9, which covers 7-digit and negative values.
            int val = result.getOtp();

            // 6자리 otp 값을 숫자 문자 바이트 배열로 변환
            byte[] otp = new byte[]{
                    (byte) Character.forDigit((val / 100000), 10),
                    (byte) Character.forDigit((val / 10000) % 10, 10),
                    (byte) Character.forDigit((val / 1000) % 10, 10),
                    (byte) Character.forDigit((val / 100) % 10, 10),
                    (byte) Character.forDigit((val / 10) % 10, 10),
                    (byte) Character.forDigit((val % 10), 10)
            };

            sendOTP.setOtp(otp);
            // Wipes the plain digit bytes after they are handed to sendOTP. toJSON runs after this
            // wipe, so setOtp must not depend on this array's contents later.
            OTPUtil.resetByteArray(new byte[][]{otp});
        }

        return sendOTP.toJSON();
    }


    /**
     * otp 저장된 keystore, DB 삭제
     *
     * @param context
     * @return DB 삭제 결과, 오류 시 -1
     */
    public static int deleteOTPData(Context context) {
        // deleteOTPData returns -1 if anything throws, even after some keystore entries were
        // already deleted.
        int ret = -1;
        try {
            OTPDBHelper dbHelper = OTPDBHelper.getInstance(context);

            // Key names are read from the DB before it is deleted. Deleting the DB first would
            // lose the names needed to remove the keystore entries.
            String[] keynames = dbHelper.getKeyname();
            if (keynames != null) {
                for (String keyname : keynames) {
                    KeyDownload.deleteKeystoreEntry(keyname);
                }
            }
            ret = dbHelper.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Extension object 생성:
     * UAF Response 를 debug 하여 RegResponse 내용 중 aaid, keyid 를 확보하고 biotp keyname 생성합니다.
     * 해당 keyname 으로 부가 데이터(Extensions) 에 otp 초기 구성에 필요한 데이터를 포함시킵니다
     *
     * @param context
     * @param userName
     * @param uafRegResponse
     * @return UAFRegResponse + otp data
     */
    private static String getRepMsgAppendOtpKey(Context context, String userName, String uafRegResponse) {
        String str = null;
        String keyName = null;
        try {

            SendUAFResponse sendUAFResponse = SendUAFResponse.fromJSON(uafRegResponse);
            UAFMessage uafMessage = UAFMessage.fromJSON(sendUAFResponse.getUafResponse());
            Extension[] regExtData;

            // Parsed twice from the same message. regResponse receives the extensions and is
            // re-serialized, while assertions is only read for the key id and AAID.
            RegistrationResponse regResponse = new RegistrationResponse();
            RegistrationResponse assertions = new RegistrationResponse();
            regResponse.fromJSON(uafMessage.getUafProtocolMessage());

            assertions.fromJSON(uafMessage.getUafProtocolMessage());

            AuthenticatorRegistrationAssertion[] authenticatorRegAssertions = assertions
                    .getAssertions();

            // Only a response with exactly one assertion gets OTP data. Zero or several
            // assertions, a TLV parse failure, a null AAID or key id, or OTP data that can't be
            // made all make this method return null. sendUAFResponse_Reg passes that null on to
            // the caller.
            if (authenticatorRegAssertions != null && authenticatorRegAssertions.length == 1) {
                if (authenticatorRegAssertions[0].parseTLV()) {
                    keyName = authenticatorRegAssertions[0].getKeyID();
                    String aaid = authenticatorRegAssertions[0].getAAID();
                    if (aaid != null && keyName != null) {
                        keyName = OTP.getBiotpKeyName(aaid, keyName);
                        regExtData = getRegExtsData(context, keyName);
                        if (regExtData == null) {
                            return null;
                        }

                        regResponse.getHeader().setExtensions(regExtData);
                        uafMessage.setUafProtocolMessage(regResponse.toJSON());
                        sendUAFResponse.setUafResponse(uafMessage.toJSON());
                        str = sendUAFResponse.toJSON();

                        // otp alias:
                        OTPAlias alias = OTPAlias.getInstance();
                        // Key name and user name are kept in OTPAlias for the following
                        // server-response step.
                        alias.setKeyName(keyName);
                        alias.setUserName(userName);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        return str;
    }

    /**
     *
     * Extension object 생성:
     * UAF Response 를 debug 하여 AuthResponse 내용 중 aaid, keyid 를 확보하고 biotp keyname 생성합니다.
     * DB 에 암호화된 개인키가 있으면 random challenge 를 부가 데이터(Extensions) 에 포함시킵니다.
     *
     *
     * @param context
     * @param userName
     * @param uafResponse
     * @return UAFResponse + random challenge data
     */
    private static String getRepMsgAppendAuthKey(Context context, String userName, String uafResponse) {
        // Defaults to the FIDO response as received, so any parse failure or exception sends it
        // without extensions.
        String signedData = uafResponse;
        Extension[] authExtData = null;

        try {
            SendUAFResponse sendUAFResponse = SendUAFResponse.fromJSON(uafResponse);
            UAFMessage uafMessage = UAFMessage.fromJSON(sendUAFResponse.getUafResponse());

            AuthenticationResponse authResponse = new AuthenticationResponse();
            AuthenticationResponse assertions = new AuthenticationResponse();
            authResponse.fromJSON(uafMessage.getUafProtocolMessage());

            assertions.fromJSON(uafMessage.getUafProtocolMessage());

            AuthenticatorSignAssertion[] authenticatorSignAssertions = assertions
                    .getAssertions();

            if (authenticatorSignAssertions != null
                    && authenticatorSignAssertions.length == 1) {

                if (authenticatorSignAssertions[0].parseTLV()) {
                    String aaid = authenticatorSignAssertions[0].getAAID();
                    String keyId = authenticatorSignAssertions[0].getKeyID();
                    String keyName = OTP.getBiotpKeyName(aaid, keyId);

                    // otp alias:
                    OTPAlias alias = OTPAlias.getInstance();
                    alias.setKeyName(keyName);
                    alias.setUserName(userName);

                    if (aaid != null && keyId != null) {
                        // The challenge is added only when an encrypted private key is stored in
                        // the DB. getRegExtsData stores one only outside the keystore version.
                        if (KeyDownload.isEncPrivKeyInDatabase(context, keyName)) {

                            // 랜덤 챌린지 생성
                            byte[] challenge = new byte[32];
                            SecureRandom.getInstance("SHA1PRNG")
                                    .nextBytes(challenge);

                            // make extension into sendResponse. The server matches the extension
                            // id, the same as for the registration challenge in getRegExtsData.
                            authExtData = new Extension[1];
                            authExtData[0] = new Extension();
                            authExtData[0].setId(OTPConstants.ID_RND_CHALLENGE);
                            authExtData[0].setData(challenge);
                            // With fail_if_unknown false, a UAF server that does not know this
                            // extension ignores it instead of rejecting the message.
                            authExtData[0].setFail_if_unknown(false);

                            // otp alias:
                            alias.setRandChallenge(challenge);
                        }
                    }

                    if (authExtData != null) {
                        authResponse.getHeader().setExtensions(authExtData);
                    }

                    uafMessage.setUafProtocolMessage(authResponse.toJSON());
                    sendUAFResponse.setUafResponse(uafMessage.toJSON());
                    signedData = sendUAFResponse.toJSON();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signedData;
    }

    /**
     * keystore 의 key pair 로 wrap key 를 암호화하여 저장하고,
     * keystore 버전이 아닌 경우 난수 SEED 키와 random challenge 를 생성하여 암호화된 개인키를 저장한 뒤,
     * rsa public key 를 server 에게 전달하기 위한 Extensions data 를 생성합니다.
     *
     * @param context
     * @param keyName
     * @return :Extensions data(OTP_PUB_KEY, RND_SEED_KEY, RND_CHALLENGE), 오류 시 null
     */
    private static Extension[] getRegExtsData(Context context,
                                              String keyName) {
        Extension[] regExtData = null;

        try {
            // get public key for encryption
            KeyDownload keyDownload = new KeyDownload(context);

            // The wrap key is generated, encrypted with the RSA public key and stored under
            // keyName in both branches, before any extension is built.
            KeyPair kp = keyDownload.getKeyPair(keyName);
            RSAPublicKey rsaPublicKey = (RSAPublicKey) kp.getPublic();
            byte[] rawdata = WrapKey.encryptRawKey(rsaPublicKey,
                    WrapKey.generateWrapKey());
            OTPDBHelper otpDbHelper = OTPDBHelper.getInstance(context);
            otpDbHelper.insertWrapKey(keyName, rawdata);

            // Outside the keystore version the array has 3 slots, with 1 and 2 filled here. Slot 0
            // is always OTP_PUB_KEY, filled after the branch for both sizes.
            if (!OTP.isKeystoreVersion()) {
                regExtData = new Extension[3];

                byte[] seedkey = new byte[32];
                byte[] challenge = new byte[32];

                SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG");
                secureRandom.nextBytes(seedkey);
                secureRandom.nextBytes(challenge);

                // The seed key leaves the device only in encrypted form. Its plain value is also
                // what encrypts the private key saved below.
                byte[] encRndSeedKey = OTP.encRndSeedKey(kp, seedkey);

                // make extension into sendResponse
                regExtData[1] = new Extension();
                regExtData[1].setId(OTPConstants.ID_RND_SEEDKEY);
                regExtData[1].setData(encRndSeedKey);
                regExtData[1].setFail_if_unknown(false);

                regExtData[2] = new Extension();
                regExtData[2].setId(OTPConstants.ID_RND_CHALLENGE);
                regExtData[2].setData(challenge);
                regExtData[2].setFail_if_unknown(false);

                // otp alias:
                OTPAlias alias = OTPAlias.getInstance();
                alias.setRandChallenge(challenge);

                byte[] savePrivkey = OTP.encPrivateKey(context, kp,
                        seedkey);
                otpDbHelper.insertOtpRSAKey(keyName, savePrivkey);
            }
            else {
                regExtData = new Extension[1];
            }

            regExtData[0] = new Extension();
            regExtData[0].setId(OTPConstants.ID_OTP_PUB_KEY);
            // getEncoded on an RSA public key gives the X.509 SubjectPublicKeyInfo bytes.
            regExtData[0].setData(rsaPublicKey.getEncoded());
            regExtData[0].setFail_if_unknown(false);
        } catch (Exception e) {
            e.printStackTrace();
            regExtData = null;
        }

        return regExtData;
    }
}
