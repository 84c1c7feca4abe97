// Stand-in for the Daum Adam SDK enum net.daum.adam.publisher.n (ad animation type).
package net.daum.adam.publisher;

/** How a newly shown ad is animated. */
public enum n {
	NONE, FLIP_HORIZONTAL, FLIP_VERTICAL
}
