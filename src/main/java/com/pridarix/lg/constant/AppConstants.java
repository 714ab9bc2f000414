/*
 * Collects constants shared across the app: a preference name, push action and result codes,
 * bundle and intent-extra keys, request codes for fragment results, and enums naming the
 * authentication modes, authentication types and push type. Users refer to them by name, so the
 * values written here are the only place where the text and numbers are fixed.
 */
package com.pridarix.lg.constant;

import android.Manifest;

public class AppConstants {

  public static final String PREF_NAME = "mirae_lgotp_pref";

  public static final String PUSH_TYPE_NOTIFICATION = "notification";
  public static final String PUSH_TYPE_SCREEN = "screen";

  /**
   * Push action results are the digit strings 0 to 3, while the three constants below use
   * descriptive text, so values from the two groups can't collide.
   */
  public static final String ACTION_PUSH_OK = "0";
  public static final String ACTION_PUSH_CANCEL = "1";
  public static final String ACTION_PUSH_TIMEOUT = "2";
  public static final String ACTION_PUSH_LOCALFAIL = "3";
  public static final String ACTION_PUSH_NO = "action_push_no";
  public static final String ACTION_PUSH_YES = "action_push_yes";
  public static final String ACTION_PUSH_NONE = "action_push_none";

  public static final int RESULT_ERROR_COUNT_OVER = 4;
  public static final int RESULT_ERROR_BIOMETRIC_INIT = 5;

  public static final String SPLIT_SEPARATOR_NAME = "#";

  public static final String MGW_SUCCESS = "0000";

  public static final String PUSH_R_TYPE = "json";
  public static final String PUSH_P_TYPE = "MSA";

  public static final String API_KEY = "c02a6f7e";

  /**
   * READ_PHONE_STATE is a dangerous permission, so on Android 6.0 and later the user must grant it
   * at runtime; declaring it in the manifest is not enough.
   */
  public static final String[] NEED_PERMISSION = {Manifest.permission.READ_PHONE_STATE};

  public static final String DEFAULT_USER_ID = "default_user_id";

  // fragment bundle arguments key values
  public static final String BUNDLE_PUSH_TYPE = "bundle_push_type";
  public static final String BUNDLE_AUTH_URL = "bundle_auth_url";
  public static final String BUNDLE_AUTH_MODE = "bundle_auth_mode"; // 지문 또는 패턴 또는 PIN으로 인증, 또는 설정에서 접근
  public static final String BUNDLE_AUTH_RESETTING = "bundle_auth_resetting";
  public static final String BUNDLE_CANCEL_OUTSIDE = "bundle_cancel_outside";
  public static final String BUNDLE_ADDITIONAL_TYPE = "bundle_additional_type";
  public static final String BUNDLE_REQUEST_CODE = "bundle_request_code";
  public static final String BUNDLE_USER_NAME = "bundle_user_name";
  public static final String BUNDLE_GUIDE_HELP = "bundle_guide_help";
  public static final String BUNDLE_GUIDE_DESC = "bundle_guide_desc";

  /**
   * Each AuthMode and AuthType carries text identical to its constant name, so getMode and getType
   * return the same string as name(). PushType differs: it maps AUTH_TYPE_FIDO_PUSH to FIDO.
   */
  public enum AuthMode {
    AUTH_MODE_VERIFY("AUTH_MODE_VERIFY"),
    AUTH_MODE_MANAGEMENT("AUTH_MODE_MANAGEMENT");

    private final String mode;
    AuthMode(String mode){
      this.mode = mode;
    }
    public String getMode(){ return mode;}
  }

  public enum AuthType {
    AUTH_TYPE_BIOMETRIC("AUTH_TYPE_BIOMETRIC"),
    AUTH_TYPE_PATTERN("AUTH_TYPE_PATTERN"),
    AUTH_TYPE_PIN("AUTH_TYPE_PIN");

    private final String type;
    AuthType(String type){
      this.type = type;
    }
    public String getType(){ return type;}
  }
  public enum PushType {
    AUTH_TYPE_FIDO_PUSH("FIDO");

    private final String type;
    PushType(String type){
      this.type = type;
    }
    public String getType(){ return type;}
  }

  /**
   * These share the numbers 11 and 12 with REQUEST_BIOMETRIC_AUTH and
   * REQUEST_VERIFY_AUTHENTICATION_BIOMETRIC below, so an int alone does not tell which set it
   * belongs to.
   */
  public static final int ADDITIONAL_TYPE_PIN       = 11;
  public static final int ADDITIONAL_TYPE_PATTERN   = 12;


  public static final int NOTIFICATION_ID = 1512;

  // fragment result request codes
  public static final int REQUEST_PIN_REG       = 1;
  public static final int REQUEST_PATTERN_REG   = 2;
  public static final int REQUEST_BIOMETRIC_REG = 3;
  public static final int REQUEST_FIDO_REG      = 4;
  public static final int REQUEST_FIDO_AUTH     = 5;

  /**
   * Together with the codes above, request codes run from 1 through 13 without gaps. A new code
   * should take an unused number so that result handling can't confuse two requests.
   */
  public static final int REQUEST_REG_AUTHENTICATION                = 6;
  public static final int REQUEST_VERIFY_AUTHENTICATION             = 7;
  public static final int REQUEST_VERIFY_AUTHENTICATION_PIN         = 8;
  public static final int REQUEST_PIN_AUTH                          = 9;
  public static final int REQUEST_PATTERN_AUTH                      = 10;
  public static final int REQUEST_BIOMETRIC_AUTH                    = 11;
  public static final int REQUEST_VERIFY_AUTHENTICATION_BIOMETRIC    = 12;

  public static final int REQUEST_ADDITIONAL                        = 13;

  /**
   * The key text is extra_push_data rather than a form of the constant's name, so code that reads
   * the extra has to use this constant, not a guessed literal.
   */
  public static final String EXTRA_AUTH_DATA = "extra_push_data";


}
