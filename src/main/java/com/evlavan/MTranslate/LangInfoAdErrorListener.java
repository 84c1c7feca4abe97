/*
 * Receives the ad library's failure callback for the LangInfo screen and passes its message to
 * Logger as a warning.
 */
package com.evlavan.MTranslate;

final class LangInfoAdErrorListener implements net.daum.adam.publisher.OnAdFailedListener
{

    final LangInfo info;

	LangInfoAdErrorListener(LangInfo langInfo) {
		super();
		info = langInfo;
	}

    @Override
    public final void onAdFailed(String arg0) {
        Logger.warning("LangInfo", "MTranslate", arg0);
    }
}
