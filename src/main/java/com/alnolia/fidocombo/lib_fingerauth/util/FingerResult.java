package com.alnolia.fidocombo.lib_fingerauth.util;

/**
 * 지문인증관련 처리 결과값
 */
public class FingerResult {
	/**
	 * TAG
	 */
	public static final String TAG = "FingerScan";
	/**
	 * 등록되지 않음
	 */
	public static final int STATE_NOT_REGI_FINGER = 101;
	/**
	 * 지문인증이 사용불가
	 */
	public static final int STATE_UNABLE_DEVICE = 100;
	/**
	 * 지문인증 사용가능
	 */
	public static final int STATE_ABLE = 102;
	/**
	 * 등록된 지문 없음
	 */
	public static final String NOT_REGI = "NOT_REGI";
	/**
	 * 지문인증 사용 불가
	 */
	public static final String NOT_SUPPORT = "NOT_SUPPORT";
	/**
	 * 지문인증 시도 했으나, 실패
	 */
	public static final String FAIL = "FAIL";
	/**
	 * 지문인증 시도하여 성공
	 */
	public static final String SUCCESS = "SUCCESS";
	/**
	 * 지문인증이 다이얼로그 UI가 떠져있는 상태에서 사용자가 back버튼을 누름
	 */
	public static final String USER_CANCEL = "USER_CANCEL";
}
