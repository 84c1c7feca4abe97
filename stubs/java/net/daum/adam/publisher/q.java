// Stand-in for the Daum Adam SDK interface net.daum.adam.publisher.q (ad error).
package net.daum.adam.publisher;

/** Told when an ad cannot be loaded, with the reason. */
public interface q {
	void a(String message);
}
