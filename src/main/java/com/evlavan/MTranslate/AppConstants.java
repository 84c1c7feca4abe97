package com.evlavan.MTranslate;

import android.os.Build;
import android.os.Environment;

/** 전역 설정값 클래스 */
public final class AppConstants {
	
	/** 안드로이드 SDK 버젼 값 */
	public static final int sdkVersion = Integer.parseInt(Build.VERSION.SDK);
	/** 외부 저장소 최상위 폴더 */
	public static final String storageDirectory = Environment.getExternalStorageDirectory().toString();
	/** 공통 어플리케이션 폴더 */
	public static final String commonDirectory = storageDirectory + "/Common";
}
