/*
 * Receives the ad library's will-load callback for the About screen and passes the supplied string
 * to Logger.
 */
package com.evlavan.MTranslate;

final class AboutAdWillLoadListener implements net.daum.adam.publisher.OnAdWillLoadListener {

	final About about;

	AboutAdWillLoadListener(About about) {
		super();
		this.about = about;
	}

	@Override
	public final void onAdWillLoad(String arg0) {
		Logger.info("About", "MTranslate", "광고를 불러옵니다. : " + arg0);
	}
}
