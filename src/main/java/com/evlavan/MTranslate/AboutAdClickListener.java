/*
 * Receives the ad library's click callback for the About screen and only hands an info message to
 * Logger.
 */
package com.evlavan.MTranslate;

/** About 광고 클릭 이벤트 응답 리스너 */
final class AboutAdClickListener implements net.daum.adam.publisher.OnAdClickedListener {

	final About about;
	
    AboutAdClickListener(About about) {
		super();
		this.about = about;
	}

	@Override
	public final void onAdClicked() {
        Logger.info("About", "MTranslate", "광고를 클릭했습니다.");
    }	
}
