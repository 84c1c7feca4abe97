// Stand-in for the AdMob SDK class com.google.ads.g (ad size).
package com.google.ads;

/** An ad size in dp. */
public final class g {
	/** The standard 320x50 banner. */
	public static final g b = new g(320, 50);

	final int width;
	final int height;

	private g(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
