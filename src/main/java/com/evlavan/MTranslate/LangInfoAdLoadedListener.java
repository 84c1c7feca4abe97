/*
 * Receives the ad library's loaded callback for the LangInfo screen and only passes a success
 * message to Logger.
 */
package com.evlavan.MTranslate;

final class LangInfoAdLoadedListener implements net.daum.adam.publisher.OnAdLoadedListener
{

    final LangInfo info;

	LangInfoAdLoadedListener(LangInfo langInfo) {
		super();
		info = langInfo;
	}

    @Override
    public final void onAdLoaded() {
        Logger.info("LangInfo", "MTranslate", "광고가 정상적으로 로딩되었습니다.");
    }
}
