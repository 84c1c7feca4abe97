// Stand-in for the Daum Adam SDK interface net.daum.adam.publisher.o (ad clicked).
package net.daum.adam.publisher;

/** Told when the ad is clicked. */
public interface o {
	void a();
}
