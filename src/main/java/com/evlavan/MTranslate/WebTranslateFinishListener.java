/*
 * Dialog click listener that closes the WebTranslate screen by calling its finish method,
 * whichever button of the dialog was pressed.
 */
package com.evlavan.MTranslate;

import android.content.DialogInterface;

/** 다이얼로그 버튼 클릭 시 화면을 종료하는 리스너 */
final class WebTranslateFinishListener implements DialogInterface.OnClickListener {
	
	final WebTranslate translate;

	WebTranslateFinishListener(WebTranslate webTranslate) {
		super();
		this.translate = webTranslate;
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		translate.finish();
	}
}
