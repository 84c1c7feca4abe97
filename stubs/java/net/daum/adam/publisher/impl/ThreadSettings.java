// Stand-in for the Daum Adam SDK's thread settings net.daum.adam.publisher.impl.ThreadSettings.
package net.daum.adam.publisher.impl;

/** Thread settings for the ad SDK. */
public final class ThreadSettings {
	/** Priority for command threads; null keeps the default. */
	public static Integer priority;

	private ThreadSettings() {
	}
}
