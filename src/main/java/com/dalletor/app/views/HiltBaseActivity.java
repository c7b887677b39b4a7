package com.dalletor.app.views;

import ad.b_2;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseActivity extends AppCompatActivity implements b_2 {
    /**
     * Volatile so the double-checked lazy creation below publishes a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards against injecting twice if the context-available callback fires more than once.
     */
    private boolean injected = false;

    HiltBaseActivity() {
        setupInjection();
    }

    HiltBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        setupInjection();
    }

    private void setupInjection() {
        // Injection runs once a context is available, before onCreate body code can use injected
        // fields.
        addOnContextAvailableListener(new c.b_2() {
            @Override
            public void a(Context context) {
                HiltBaseActivity.this.inject();
            }
        });
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return xc.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (componentManager == null) {
            // Checked again under the lock so only one manager is ever created.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ShellActivityInjector) b()).injectShellActivity((ShellActivity) ad.d_2.a(this));
        }
    }
}
