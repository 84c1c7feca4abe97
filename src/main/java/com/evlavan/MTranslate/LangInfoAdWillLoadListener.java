/*
 * Receives the ad library's will-load callback for the LangInfo screen and passes the supplied
 * string to Logger after a fixed message.
 */
package com.evlavan.MTranslate;

final class LangInfoAdWillLoadListener implements net.daum.adam.publisher.OnAdWillLoadListener
{

    final LangInfo info;

	LangInfoAdWillLoadListener(LangInfo langInfo) {
		super();
		info = langInfo;
	}

    @Override
    public final void onAdWillLoad(String arg0) {
        Logger.info("LangInfo", "MTranslate", "광고를 불러옵니다. : " + arg0);
    }
}
