package com.evlavan.MTranslate;

final class AboutAdLoadFailListener implements net.daum.adam.publisher.s {

	final About about;

	/**
	 * Logged at info level, not warning, with the received text appended.
	 */
	AboutAdLoadFailListener(About about) {
		super();
		this.about = about;
	}

	@Override
	public final void a(String arg0) {
		Logger.info("About", "MTranslate", "광고를 불러옵니다. : " + arg0);
	}
}
