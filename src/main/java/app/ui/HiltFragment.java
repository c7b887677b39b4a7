/*
 * Builds a lazily created Hilt component for a plain fragment, one per instance, returned by
 * generatedComponent(). On attach it wraps the host context, rejects a later attach from a
 * different activity and calls the subclass's inject() a single time. getContext() and
 * onGetLayoutInflater() give out Hilt-wrapped contexts, so lookups and inflated views see the
 * fragment's bindings. getDefaultViewModelProviderFactory() wraps the stock factory with Hilt's.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * What Hilt generates for each entry-point fragment, written once: a fragment component, a wrapped
 * context and the Hilt view model factory. Each screen's Hilt base names its injector in inject(),
 * which runs once, on first attach.
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Made once from the first attached context; later getContext() calls reuse it.
   */
  private ContextWrapper contextWrapper;

  private boolean disableGetContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  protected HiltFragment() {
  }

  /**
   * Hands the layout id to Fragment, whose default onCreateView inflates it.
   */
  protected HiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The volatile field together with componentLock makes racing first calls share one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // This is null before the first attach, since disableGetContext is still false. It is also
    // null after detach, unless the flag read in ensureContextWrapper disabled this check.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects this fragment's members through the given component (the screen's injector). */
  protected abstract void inject(Object component);

  protected void injectFragment() {
    // onAttach(Context) can reach onAttach(Activity) through super, so without the flag inject()
    // would run twice for one attach.
    if (!injected) {
      injected = true;
      inject(generatedComponent());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws when a re-attach comes from another activity, as the kept wrapper still points at the
    // first one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
