// Stand-in for the Daum Adam SDK interface net.daum.adam.publisher.p (ad page closed).
package net.daum.adam.publisher;

/** Told when the ad page closes. */
public interface p {
	void a();
}
