// Stand-in for the AdMob SDK class com.google.ads.AdRequest.
package com.google.ads;

/** An ad request; it carries nothing in the stand-in. */
public final class AdRequest {
}
