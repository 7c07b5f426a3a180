/*
 * Base activity that connects MatchDetailsActivity to Hilt. It lazily builds a single
 * ActivityComponentManager and uses its component to inject the activity once a Context exists. It
 * also routes default ViewModel creation through Hilt's activity factory. onCreate then takes the
 * SavedStateHandleHolder from that same manager and seeds it with creation extras when needed, and
 * onDestroy clears it. The order matters: the injection callback runs inside the framework's
 * onCreate, so injected members are already set when subclass code placed after super.onCreate
 * runs.
 */
package com.beltetia.ui.view.match.details;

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

public abstract class Hilt_MatchDetailsActivity<VB extends ViewBinding> extends ViewBindingActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built at most once per activity; volatile, so the unlocked null check in componentManager
     * sees a fully published instance.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from each building a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            Object componentManagerLock;
            componentManagerLock = this.componentManagerLock;
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public Hilt_MatchDetailsActivity() {
        _initHiltInternal();
    }

    /**
     * Registered in the constructor, so the listener is in place before the activity receives a
     * Context; it is the only caller of inject in this class.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * If isInvalid reports true, the holder is given the activity's default ViewModel creation
     * extras, from which SavedStateHandle values can be built.
     */
    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory as the delegate, so view models Hilt does not know about
        // are still created the usual way.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag turns repeated calls into no-ops, so members are set only once per
     * activity instance.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            ((MatchDetailsActivity_GeneratedInjector) generatedComponent()).injectMatchDetailsActivity(UnsafeCasts.<MatchDetailsActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context-available callback has already
        // injected the activity.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null when onCreate never reached initSavedStateHandleHolder; this check
        // avoids calling clear on a holder that was never fetched.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
