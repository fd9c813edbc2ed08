/*
 * Gives ApplyCancelAccountActivity its Hilt wiring. The constructor registers a listener that
 * calls inject when the context becomes available; inject casts the lazily built activity
 * component to ApplyCancelAccountInjector and fills the activity's members once. onCreate gives
 * the component manager's SavedStateHandleHolder this activity's view-model creation extras when
 * it needs them, and onDestroy clears that holder. View models are made by Hilt's activity
 * factory, which falls back to the default factory from super.
 */
package com.branono.memeshorts.profile.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.draledor.base.base.activity.BaseBindVMActivity;
import com.draledor.base.base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ApplyCancelAccountActivity<DB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseBindVMActivity<DB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager built under the lock by one thread is fully visible to the unlocked
     * check in another.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object lock = new Object();

    /**
     * Set before injecting, so later context callbacks do nothing, and a throw during injection is
     * not retried.
     */
    private boolean injected = false;

    Hilt_ApplyCancelAccountActivity() {
        super();
        // Registered before any lifecycle call, so injection is tied to the context becoming
        // available rather than to later code in onCreate.
        registerInjectionListener();
    }

    // Injects the activity as soon as a context is available.
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                inject();
            }
        });
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandle() {
        // Only a Hilt application yields a holder; otherwise the field stays null and onDestroy
        // skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are applied only while the holder reports invalid, so a holder that is
            // already valid keeps its own.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());

            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates Hilt view models and passes other classes to the default factory
        // from super.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the generated component implements
            // ApplyCancelAccountInjector.
            ApplyCancelAccountInjector injector = ((ApplyCancelAccountInjector) generatedComponent());

            ApplyCancelAccountActivity applyCancelAccountActivity = UnsafeCasts.unsafeCast(this);

            injector.inject(applyCancelAccountActivity);
        }
    }

    protected ActivityComponentManager createComponentManager() {
        // Protected so a subclass can supply its own manager; componentManager calls it at most
        // once per activity.
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                // The inner check under the lock keeps two threads that both saw null from each
                // building a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the default creation extras come from an activity that has
        // already been created.
        initSavedStateHandle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a Hilt one, because initSavedStateHandle then never
        // assigned it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
