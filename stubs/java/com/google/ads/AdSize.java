// Stand-in for the AdMob SDK class com.google.ads.AdSize.
package com.google.ads;

/** An ad size in dp. */
public final class AdSize {
	/** The standard 320x50 banner. */
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
