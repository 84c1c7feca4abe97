/*
 * Receives the ad library's loaded callback for the Repository screen and only passes a fixed
 * success message to Logger.
 */
package com.evlavan.MTranslate;

/** 저장소 광고에 라딩 이벤트 응답 리스너 */
final class RepositoryAdLoadedListener implements net.daum.adam.publisher.OnAdLoadedListener {

	final Repository repository;

	RepositoryAdLoadedListener(Repository repository) {
		super();
		this.repository = repository;
	}

	@Override
	public final void onAdLoaded() {
		Logger.info("Repository", "MTranslate", "광고가 정상적으로 로딩되었습니다.");
	}
}
