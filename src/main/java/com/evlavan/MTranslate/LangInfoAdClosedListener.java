/*
 * Receives the ad library's closed callback for the LangInfo screen and only passes an info
 * message to Logger.
 */
package com.evlavan.MTranslate;

final class LangInfoAdClosedListener implements net.daum.adam.publisher.OnAdClosedListener
{

    final LangInfo info;

	LangInfoAdClosedListener(LangInfo langInfo) {
		super();
		info = langInfo;
	}

    @Override
    public final void onAdClosed() {
		Logger.info("LangInfo", "MTranslate", "광고를 닫았습니다.");
	}
}
