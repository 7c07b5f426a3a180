/*
 * Injects TrophyDetailsActivity's dependencies through one lazily built ActivityComponentManager,
 * which also backs the activity's view-model factory and its SavedStateHandleHolder. The
 * constructor registers a context listener, so inject runs as soon as a context is attached,
 * before the subclass's onCreate body. onCreate binds the saved-state holder after the platform's
 * own onCreate, and onDestroy clears it. The component manager is the shared state behind all
 * three paths.
 */
package com.beltetia.beltetia.views.trophies.detail;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.view.base.ViewBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TrophyDetailsActivity<VB extends ViewBinding> extends ViewBindingActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that sees a non-null value sees a fully built manager. This is needed
     * by the unlocked first check in componentManager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    public Hilt_TrophyDetailsActivity() {
        super();
        // Registering here, not in onCreate, makes injection happen when the context becomes
        // available, so injected fields are set before any subclass code in onCreate reads them.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory, so view models known to the component are built through it
        // and other view models fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private boolean injected = false;

    public final void inject() {
        // The flag makes a repeated call a no-op, so fields are injected only once even if inject
        // is called again after the listener has run.
        if (!injected) {
            injected = true;
            ((TrophyDetailsActivity_GeneratedInjector) this.generatedComponent()).injectTrophyDetailsActivity(UnsafeCasts.<TrophyDetailsActivity>unsafeCast(this));
        }
    }
    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so getDefaultViewModelCreationExtras reflects the activity's
        // state when the holder needs extras.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is assigned only in onCreate, and this check keeps onDestroy from failing
        // when that assignment never happened.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are supplied only when the holder reports itself invalid, so a holder that is
        // still valid keeps the extras it already has.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
}
