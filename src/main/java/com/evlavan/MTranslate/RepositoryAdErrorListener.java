/*
 * Receives the ad library's failure callback for the Repository screen and forwards the failure
 * text to Logger as a warning.
 */
package com.evlavan.MTranslate;

/** 저장소 광고에 문제 발생 시 응답 리스너 */
final class RepositoryAdErrorListener implements net.daum.adam.publisher.OnAdFailedListener {
	
	final Repository repository;

	RepositoryAdErrorListener(Repository repository) {
		super();
		this.repository = repository;
	}

	@Override
	public final void onAdFailed(String arg0) {
		Logger.warning("Repository", "MTranslate", arg0);
	}
}
