package com.dalletor.app.views.successScreen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import dd.v_2;

import kh.com.aeonmalllogiplus.app.R;

import p0.g_2;

import pd.c0_2;

import r0.d_2;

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
     * Lazily reads the navigation args from the fragment's arguments; the first access throws if
     * there are none.
     */
    private final g_2 viewModel = new g_2<>(c0_2.b(ReviewSuccessFragmentArgs.class), new ViewModelArgsProvider(this));

    private ReviewSuccessBinding binding;

    /**
     * Despite the name, this returns the parsed navigation args, not a view model.
     */
    private ReviewSuccessFragmentArgs getViewModel() { return (ReviewSuccessFragmentArgs)viewModel.getValue(); }

    private void setupListeners() {
        binding.backBtn.setOnClickListener(view -> onCloseClicked(this, view));
        // Back finishes the whole activity; the other button opens the rating detail.
        binding.viewReviewedBtn.setOnClickListener(view -> onRatingDetailClicked(this, view));
    }

    private static void onCloseClicked(ReviewSuccessFragment this$0, View it) {
            this$0.requireActivity().finish();
    }

    private static void onRatingDetailClicked(ReviewSuccessFragment this$0, View it) {
        p0.m_2 navController = d_2.a(this$0);
        Context context = this$0.requireContext();
        // shouldReturnHome is always true here, so the detail screen is opened in return-home mode
        // for this review.
        NavigationKt.navigateToShell(navController, context, R.id.ratingDetailFragment,
				BundleKt.bundleOf(
				v_2.a("reviewId", this$0.getViewModel().getReviewId()),
				v_2.a("shouldReturnHome", Boolean.TRUE)
			),
				true, 0);
    }

    @Override
	public View onCreateView(
          LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	pd.m_2.g(inflater, "inflater");
      return (this.binding = ReviewSuccessBinding.inflate(inflater, container, false)).getRoot();
    }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      pd.m_2.g(view, "view");
      super.onViewCreated(view, savedInstanceState);
      setupListeners();
    }
}
