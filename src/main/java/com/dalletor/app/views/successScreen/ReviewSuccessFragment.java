/*
 * Shows the review success layout and, once the view is created, sets up two buttons. One finishes
 * the host activity; the other navigates to the rating detail screen with the review id taken from
 * the navigation arguments. NavArgsLazy parses those arguments only when first needed, so they are
 * read on the first tap that uses them.
 */
package com.dalletor.app.views.successScreen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.TuplesKt;

import kh.com.aeonmalllogiplus.app.R;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import app.binding.ReviewSuccessBinding;

import app.ui2.NavigationKt;

/**
 * Success screen after a review.
 *
 * Two actions: one opens the rating detail (with the shouldReturnHome arg),
 * the other finishes the activity.
 */
public final class ReviewSuccessFragment extends Fragment {

    /**
     * The supplier throws if the fragment has no arguments bundle, and that error surfaces here on
     * the first getValue.
     */
    private final NavArgsLazy<ReviewSuccessFragmentArgs> viewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ReviewSuccessFragmentArgs.class), new ViewModelArgsProvider(this));

    private ReviewSuccessBinding binding;

    private ReviewSuccessFragmentArgs getViewModel() { return viewModel.getValue(); }

    private void setupListeners() {
        binding.backBtn.setOnClickListener(view -> onCloseClicked(this, view));
        // binding is only set in onCreateView, so this must run from onViewCreated or later.
        binding.viewReviewedBtn.setOnClickListener(view -> onRatingDetailClicked(this, view));
    }

    private static void onCloseClicked(ReviewSuccessFragment fragment, View it) {
            fragment.requireActivity().finish();
    }

    private static void onRatingDetailClicked(ReviewSuccessFragment fragment, View it) {
        NavController navController = NavHostFragment.findNavController(fragment);
        Context context = fragment.requireContext();
        // shouldReturnHome is always true from this screen, and reviewId comes from the parsed
        // arguments.
        NavigationKt.navigateToShell(navController, context, R.id.ratingDetailFragment,
				BundleKt.bundleOf(
				TuplesKt.to("reviewId", fragment.getViewModel().getReviewId()),
				TuplesKt.to("shouldReturnHome", Boolean.TRUE)
			),
				true, 0);
    }

    @Override
	public View onCreateView(
          LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	Intrinsics.checkNotNullParameter(inflater, "inflater");
      return (this.binding = ReviewSuccessBinding.inflate(inflater, container, false)).getRoot();
    }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      setupListeners();
    }
}
