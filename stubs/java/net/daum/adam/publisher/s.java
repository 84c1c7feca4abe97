// Stand-in for the Daum Adam SDK interface net.daum.adam.publisher.s (ad loading).
package net.daum.adam.publisher;

/** Told when an ad starts loading, with the client id. */
public interface s {
	void a(String message);
}
