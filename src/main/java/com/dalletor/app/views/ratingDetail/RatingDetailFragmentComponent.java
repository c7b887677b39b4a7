/*
 * Declares the single injection call the rating fragment base makes on attach.
 */
package com.dalletor.app.views.ratingDetail;

public interface RatingDetailFragmentComponent {
	void inject(RatingDetailFragment fragment);
}
