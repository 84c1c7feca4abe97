// Stand-in for the Daum Adam SDK interface net.daum.adam.publisher.r (ad loaded).
package net.daum.adam.publisher;

/** Told when an ad has loaded. */
public interface r {
	void a();
}
