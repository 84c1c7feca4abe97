package com.evlavan.MTranslate;

import android.content.DialogInterface;

/** 다이얼로그 버튼 클릭 시 아무것도 하지 않는 리스너 */
final class WebTranslateDismissListener implements DialogInterface.OnClickListener {
	
	final WebTranslate translate;

	WebTranslateDismissListener(WebTranslate webTranslate) {
		super();
		this.translate = webTranslate;
	}

	/**
	 * The dialog closes by itself; the screen stays open.
	 */
	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		// 아무 동작 없음
	}
}
