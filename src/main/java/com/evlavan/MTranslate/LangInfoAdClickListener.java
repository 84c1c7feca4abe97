/*
 * Receives the ad library's click callback for the LangInfo screen and only passes an info message
 * to Logger.
 */
package com.evlavan.MTranslate;

final class LangInfoAdClickListener implements net.daum.adam.publisher.OnAdClickedListener {

    final LangInfo info;

	LangInfoAdClickListener(LangInfo langInfo) {
		super();
		info = langInfo;
	}

    @Override
    public final void onAdClicked() {
        Logger.info("LangInfo", "MTranslate", "광고를 클릭했습니다.");
    }
}
