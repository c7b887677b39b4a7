/*
 * Shows the cancel-order success screen. It inflates its binding in onCreateView and, once the
 * view exists, sets the home button to call openMain with the fragment's context. Injection comes
 * from the Hilt base class it extends.
 */
package com.dalletor.app.views.successScreen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import app.binding.CancelOrderBinding;

import app.ui2.NavigationKt;

public final class CancelOrderSuccessFragment extends HiltCancelOrderBaseFragment {

	private CancelOrderBinding binding;

    private final void setupListeners() {
      // This needs binding, so it must run after onCreateView; onViewCreated calls it.
      binding.homeButton.setOnClickListener(view -> onBackHomeClicked(this, view));
    }

	private static final void onBackHomeClicked(CancelOrderSuccessFragment fragment, View it) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Context context;
      // requireContext throws if the fragment is no longer attached when the tap arrives.
      context = fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      NavigationKt.openMain(context);
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      return (this.binding = CancelOrderBinding.inflate(inflater, container, false)).getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.setupListeners();
	}
}
