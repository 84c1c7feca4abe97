// Stand-in for the Daum Adam SDK enum net.daum.adam.publisher.AnimationType.
package net.daum.adam.publisher;

/** How a newly shown ad is animated. */
public enum AnimationType {
	NONE, FLIP_HORIZONTAL, FLIP_VERTICAL
}
