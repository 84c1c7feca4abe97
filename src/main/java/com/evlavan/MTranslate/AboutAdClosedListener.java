package com.evlavan.MTranslate;

/** About 광고 클릭 후 광고 페이지가 닫혔을 시 응답 리스너 */
final class AboutAdClosedListener implements net.daum.adam.publisher.OnAdClosedListener {

	final About about;

	/**
	 * No state changes; the callback only writes an info log line.
	 */
	AboutAdClosedListener(About about) {
		super();
		this.about = about;
	}

	@Override
	public final void onAdClosed() {
		Logger.info("About", "MTranslate", "광고를 닫았습니다.");
	}
}
