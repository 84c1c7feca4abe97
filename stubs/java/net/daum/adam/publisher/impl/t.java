// Stand-in for the Daum Adam SDK class net.daum.adam.publisher.impl.t (thread settings).
package net.daum.adam.publisher.impl;

/** Thread settings for the ad SDK. */
public final class t {
	/** Priority for command threads; null keeps the default. */
	public static Integer a;

	private t() {
	}
}
