package com.evlavan.MTranslate;

final class TranslateAdLoadFailListener implements net.daum.adam.publisher.s
{

    final TranslateActivity activity;

	/**
	 * Logged at info level, not warning, with the received text appended after a colon.
	 */
	TranslateAdLoadFailListener(TranslateActivity translateActivity) {
		super();
		activity = translateActivity;
	}

    @Override
    public final void a(String arg0) {
        Logger.info("Translate", "MTranslate", "광고를 불러옵니다. : " + arg0);
    }
}
