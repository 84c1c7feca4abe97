package com.evlavan.MTranslate;

import android.util.Log;

/** [ 전 클래스 공통 ] 공통 오류 확인 클래스 (경고/에러 등) */
public final class Logger {

	/**
	 * Not changed anywhere in this class, so every method below prints nothing until it is set
	 * true.
	 */
	private static boolean enabled = false;

    /** 잡혀 있는 로그 ( DEBUG ) 출력  
     * @param tag Activity 이름
     * @param from Error 발생지
     * @param msg Error 발생 원인
     */
    public static void debug(String tag, String from, String msg) {
    	// Output takes the form "from : msg" under the given tag.
    	if (enabled)
        	Log.d(tag, from + " : " + msg);
    }

    /** 잡혀 있는 로그 ( INFO ) 출력  
     * @param tag Activity 이름
     * @param from Error 발생지
     * @param msg Error 발생 원인
     */
    public static void info(String tag, String from, String msg) {
    	if (enabled)
        	Log.i(tag, from + " : " + msg);
    }

    /** 잡혀 있는 로그 ( ERROR ) 출력  
     * @param tag Activity 이름
     * @param from Error 발생지
     * @param msg Error 발생 원인
     */
    public static void error(String tag, String from, String msg) {
		if (enabled)
	        Log.e(tag, from + " : " + msg);
    }

    /** 잡혀 있는 로그 ( WARNING ) 출력  
     * @param tag Activity 이름
     * @param from Error 발생지
     * @param msg Error 발생 원인
     */
    public static void warning(String tag, String from, String msg) {
		if (enabled)
	        Log.w(tag, from + " : " + msg);
    }
}
