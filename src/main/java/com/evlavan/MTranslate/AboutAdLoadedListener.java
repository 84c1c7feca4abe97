/*
 * Receives the ad library's loaded callback for the About screen and only passes a success message
 * to Logger.
 */
package com.evlavan.MTranslate;

/** About 광고에 라딩 이벤트 응답 리스너 */
final class AboutAdLoadedListener implements net.daum.adam.publisher.OnAdLoadedListener {

	final About about;

	AboutAdLoadedListener(About about) {
		super();
		this.about = about;
	}

	@Override
	public final void onAdLoaded() {
		Logger.info("About", "MTranslate", "광고가 정상적으로 로딩되었습니다.");
	}
}
