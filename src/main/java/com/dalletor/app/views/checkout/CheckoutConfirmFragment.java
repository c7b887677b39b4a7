package com.dalletor.app.views.checkout;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.k0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dalletor.app.models.MallDto;
import com.dalletor.app.models.MallOrderDto;

import app.binding.CheckoutConfirmBinding;

import dd.i_2;
import dd.p_2;

import kh.com.aeonmalllogiplus.app.R;

import app.ui2.NavigationKt;

import p0.g_2;

import pd.c0_2;

/**
 * Confirmation screen shown after checkout, reading the mall name from a CheckoutViewModel scoped
 * to this fragment.
 */
public final class CheckoutConfirmFragment extends CheckoutConfirmFragmentBase {
    private CheckoutConfirmBinding binding;
    /**
     * Args are parsed lazily from the arguments Bundle; reading them with no arguments throws
     * IllegalStateException.
     */
    private final g_2 args$delegate = new g_2<>(c0_2.b(CheckoutConfirmFragmentArgs.class), (od.a_2<Bundle>) () -> {
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + String.valueOf(this) + " has null arguments");
        }
        return arguments;
    });
    private final i_2 viewModel$delegate;

    /**
     * Builds a lazy view model delegate; NONE means the lazy value is created without thread
     * synchronization.
     */
    public CheckoutConfirmFragment() {
        // The view model is scoped to this fragment as its own store owner.
        od.a_2<Fragment> ownerProducer = () -> this;
        i_2 owner = dd.j_2.a(dd.m_2.NONE, (od.a_2<ViewModelStoreOwner>) () -> (ViewModelStoreOwner) ownerProducer.invoke());
        od.a_2 extrasProducer = null;
        this.viewModel$delegate = k0_2.b(this, c0_2.b(CheckoutViewModel.class),
                (od.a_2<ViewModelStore>) () -> {
                    ViewModelStore viewModelStore = k0_2.a(owner).getViewModelStore();
                    pd.m_2.f(viewModelStore, "owner.viewModelStore");
                    return viewModelStore;
                },
                (od.a_2<m0.a_2>) () -> {
                    m0.a_2 extras;
                    if (extrasProducer != null) {
                        extras = (m0.a_2) extrasProducer.invoke();
                        if (extras != null) {
                            return extras;
                        }
                    }
                    ViewModelStoreOwner storeOwner = k0_2.a(owner);
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    } else {
                        extras = null;
                    }
                    if (extras == null) {
                        extras = m0.a_2.a_3.b;
                    }
                    return extras;
                },
                (od.a_2<ViewModelProvider.Factory>) () -> {
                    ViewModelStoreOwner storeOwner = k0_2.a(owner);
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
                    }
                    pd.m_2.f(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                    return defaultViewModelProviderFactory;
                });
    }

    private final CheckoutConfirmFragmentArgs getArgs() {
        return (CheckoutConfirmFragmentArgs)this.args$delegate.getValue();
    }

    private final CheckoutViewModel getViewModel() {
        return (CheckoutViewModel)this.viewModel$delegate.getValue();
    }

    private final void bindViews() {
        CheckoutConfirmBinding checkoutConfirmBinding = this.binding;
        if (checkoutConfirmBinding == null) {
            // Fails here if bindViews runs before onCreateView has set binding.
            pd.m_2.u("binding");
            checkoutConfirmBinding = null;
        }
        TextView textView = checkoutConfirmBinding.currentMall;
        MallDto mallDto = this.getViewModel().getMall();
        // Shows a null name when no mall is set in the view model.
        textView.setText((CharSequence)(mallDto != null ? mallDto.getName() : null));
        checkoutConfirmBinding.animationIcon.u();
        CheckoutConfirmFragment fragment = this;
        // Home opens the main screen using requireContext, which throws if the fragment is
        // detached.
        checkoutConfirmBinding.homeButton.setOnClickListener(view -> CheckoutConfirmFragment.bindViews$lambda$4$lambda$2(fragment, view));
        checkoutConfirmBinding.viewOrderButton.setOnClickListener(view -> CheckoutConfirmFragment.bindViews$lambda$4$lambda$3(fragment, view));
    }

    private static final void bindViews$lambda$4$lambda$2(CheckoutConfirmFragment checkoutConfirmFragment, View view) {
        pd.m_2.g(checkoutConfirmFragment, "this$0");
        Context context = checkoutConfirmFragment.requireContext();
        pd.m_2.f(context, "requireContext()");
        NavigationKt.openMain(context);
    }

    private static final void bindViews$lambda$4$lambda$3(CheckoutConfirmFragment checkoutConfirmFragment, View view) {
        pd.m_2.g(checkoutConfirmFragment, "this$0");
        // Opens the order detail screen with the order number (null if there is no mall order) and
        // sets shouldReturnHome to true.
        p0.m_2 navController = r0.d_2.a(checkoutConfirmFragment);
        Context context = checkoutConfirmFragment.requireContext();
        pd.m_2.f(context, "requireContext()");
        p_2[] pairArray = new p_2[2];
        MallOrderDto mallOrder = checkoutConfirmFragment.getArgs().getCheckout().getMallOrder();
        pairArray[0] = dd.v_2.a("mallOrderNum", mallOrder != null ? mallOrder.getMallOrderNumber() : null);
        pairArray[1] = dd.v_2.a("shouldReturnHome", Boolean.TRUE);
        NavigationKt.navigateToShell(navController, context, R.id.orderDetailFragment, BundleKt.bundleOf(pairArray), false, 0);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        pd.m_2.g(layoutInflater, "inflater");
        CheckoutConfirmBinding checkoutConfirmBinding = CheckoutConfirmBinding.inflate(layoutInflater, viewGroup, false);
        pd.m_2.f(checkoutConfirmBinding, "inflate(inflater, container, false)");
        this.binding = checkoutConfirmBinding;
        if (checkoutConfirmBinding == null) {
            pd.m_2.u("binding");
            checkoutConfirmBinding = null;
        }
        ConstraintLayout constraintLayout = checkoutConfirmBinding.getRoot();
        pd.m_2.f(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        pd.m_2.g(view, "view");
        super.onViewCreated(view, bundle);
        // Runs after the binding has been assigned in onCreateView, so bindViews can use it.
        this.bindViews();
    }
}
