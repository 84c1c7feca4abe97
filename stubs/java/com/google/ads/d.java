// Stand-in for the AdMob SDK class com.google.ads.d (ad request).
package com.google.ads;

/** An ad request; it carries nothing in the stand-in. */
public final class d {
}
