/*
 * Base activity that wires Hilt injection into ShellActivity. Each constructor registers a
 * listener so that inject() runs once a context is available. inject() gets the lazily created
 * ActivityComponentManager's generated component, casts it to ShellActivityInjector and fills this
 * instance, cast to ShellActivity. This assumes the concrete class is ShellActivity. The default
 * ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.dalletor.app.views;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltBaseActivity() {
        setupInjection();
    }

    HiltBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        setupInjection();
    }

    private void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltBaseActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking. The volatile field lets later reads skip the lock once a manager
     * exists, and the second null check under componentLock makes sure that only one manager is
     * created when threads race.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // The injected flag limits injection to the first call, even if inject() runs again.
        if (!injected) {
            injected = true;
            ((ShellActivityInjector) generatedComponent()).injectShellActivity((ShellActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
