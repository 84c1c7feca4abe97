package com.evlavan.MTranslate;

/** About 광고에 문제 발생 시 응답 리스너 */
final class AboutAdErrorListener implements net.daum.adam.publisher.OnAdFailedListener {
	
	final About about;

	/**
	 * Hands the received message straight to Logger.warning under the About tag.
	 */
	AboutAdErrorListener(About about) {
		super();
		this.about = about;
	}

	@Override
	public final void onAdFailed(String arg0) {
		Logger.warning("About", "MTranslate", arg0);
	}
}
