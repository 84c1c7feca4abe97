package com.evlavan.MTranslate;

final class LangInfoAdLoadFailListener implements net.daum.adam.publisher.s
{

    final LangInfo info;

	/**
	 * Logged at info level, not warning, with the received text appended.
	 */
	LangInfoAdLoadFailListener(LangInfo langInfo) {
		super();
		info = langInfo;
	}

    @Override
    public final void a(String arg0) {
        Logger.info("LangInfo", "MTranslate", "광고를 불러옵니다. : " + arg0);
    }
}
