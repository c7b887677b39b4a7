/*
 * Shows the order-confirmation screen after checkout. It inflates CheckoutConfirmBinding, shows
 * the current mall name from CheckoutViewModel, starts the icon animation and wires two buttons.
 * The home button opens the main screen. The view-order button navigates to the order detail
 * destination with the mall order number from the navigation arguments and a return-home flag.
 * Both the arguments and the view model are lazy delegates, so neither is resolved until bindViews
 * first reads them, which happens in onViewCreated after the binding exists.
 */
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
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dalletor.app.models.MallDto;
import com.dalletor.app.models.MallOrderDto;

import app.binding.CheckoutConfirmBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kh.com.aeonmalllogiplus.app.R;

import app.ui2.NavigationKt;


public final class CheckoutConfirmFragment extends CheckoutConfirmFragmentBase {
    /**
     * Set in onCreateView. bindViews reads it and throws an uninitialized-property exception if it
     * is still null.
     */
    private CheckoutConfirmBinding binding;
    /**
     * Arguments are parsed into CheckoutConfirmFragmentArgs on first access. A fragment created
     * without arguments throws IllegalStateException at that point, not at construction.
     */
    private final NavArgsLazy<CheckoutConfirmFragmentArgs> args$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CheckoutConfirmFragmentArgs.class), (Function0<Bundle>) () -> {
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + String.valueOf(this) + " has null arguments");
        }
        return arguments;
    });
    /**
     * Built by createViewModelLazy from the three producers set up in the constructor. The view
     * model is looked up or created only on the first getValue.
     */
    private final Lazy<CheckoutViewModel> viewModel$delegate;

    public CheckoutConfirmFragment() {
        // The view model is scoped to this fragment as its own store owner.
        Function0<Fragment> ownerProducer = () -> this;
        // NONE adds no locking around the owner lookup, whose producer simply returns this
        // fragment.
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0<ViewModelStoreOwner>) () -> (ViewModelStoreOwner) ownerProducer.invoke());
        // Null, so the extras producer below never uses it and always takes the owner's default
        // extras, or Empty.
        Function0<CreationExtras> extrasProducer = null;
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CheckoutViewModel.class),
                (Function0<ViewModelStore>) () -> {
                    ViewModelStore viewModelStore = owner.getValue().getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                    return viewModelStore;
                },
                (Function0<CreationExtras>) () -> {
                    CreationExtras extras;
                    if (extrasProducer != null) {
                        extras = extrasProducer.invoke();
                        if (extras != null) {
                            return extras;
                        }
                    }
                    // The owner is this fragment, and an androidx Fragment implements
                    // HasDefaultViewModelProviderFactory, so the cast branch is taken. Empty is
                    // used only if the owner returns null extras.
                    ViewModelStoreOwner storeOwner = owner.getValue();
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
                        extras = CreationExtras.Empty.INSTANCE;
                    }
                    return extras;
                },
                (Function0<ViewModelProvider.Factory>) () -> {
                    ViewModelStoreOwner storeOwner = owner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    // The fallback also calls this fragment's getDefaultViewModelProviderFactory,
                    // so both paths end at the same factory here.
                    if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
                    }
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                    return defaultViewModelProviderFactory;
                });
    }

    private final CheckoutConfirmFragmentArgs getArgs() {
        return this.args$delegate.getValue();
    }

    private final CheckoutViewModel getViewModel() {
        return this.viewModel$delegate.getValue();
    }

    private final void bindViews() {
        CheckoutConfirmBinding checkoutConfirmBinding = this.binding;
        if (checkoutConfirmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkoutConfirmBinding = null;
        }
        TextView textView = checkoutConfirmBinding.currentMall;
        MallDto mallDto = this.getViewModel().getMall();
        // With no mall in the view model, setText receives null and the label shows empty text.
        textView.setText((CharSequence)(mallDto != null ? mallDto.getName() : null));
        checkoutConfirmBinding.animationIcon.playAnimation();
        // Captured so the static click handlers receive the fragment rather than only the clicked
        // view.
        CheckoutConfirmFragment fragment = this;
        checkoutConfirmBinding.homeButton.setOnClickListener(view -> CheckoutConfirmFragment.bindViews$lambda$4$lambda$2(fragment, view));
        checkoutConfirmBinding.viewOrderButton.setOnClickListener(view -> CheckoutConfirmFragment.bindViews$lambda$4$lambda$3(fragment, view));
    }

    private static final void bindViews$lambda$4$lambda$2(CheckoutConfirmFragment checkoutConfirmFragment, View view) {
        Intrinsics.checkNotNullParameter(checkoutConfirmFragment, "fragment");
        // requireContext throws if the fragment is no longer attached when the click arrives.
        Context context = checkoutConfirmFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        NavigationKt.openMain(context);
    }

    private static final void bindViews$lambda$4$lambda$3(CheckoutConfirmFragment checkoutConfirmFragment, View view) {
        Intrinsics.checkNotNullParameter(checkoutConfirmFragment, "fragment");
        NavController navController = NavHostFragment.findNavController(checkoutConfirmFragment);
        Context context = checkoutConfirmFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Pair[] pairArray = new Pair[2];
        MallOrderDto mallOrder = checkoutConfirmFragment.getArgs().getCheckout().getMallOrder();
        // A null mall order still writes the mallOrderNum key, with a null value.
        pairArray[0] = TuplesKt.to("mallOrderNum", mallOrder != null ? mallOrder.getMallOrderNumber() : null);
        // Both pairs go into one bundle for R.id.orderDetailFragment, and shouldReturnHome is
        // always true from this screen.
        pairArray[1] = TuplesKt.to("shouldReturnHome", Boolean.TRUE);
        NavigationKt.navigateToShell(navController, context, R.id.orderDetailFragment, BundleKt.bundleOf(pairArray), false, 0);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root itself.
        CheckoutConfirmBinding checkoutConfirmBinding = CheckoutConfirmBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(checkoutConfirmBinding, "inflate(inflater, container, false)");
        this.binding = checkoutConfirmBinding;
        if (checkoutConfirmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkoutConfirmBinding = null;
        }
        ConstraintLayout constraintLayout = checkoutConfirmBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // bindViews runs only here, after onCreateView has set binding, so its null check passes
        // in normal lifecycle order.
        this.bindViews();
    }
}
