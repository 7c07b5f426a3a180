/*
 * Base activity that connects MatchFormationActivity to Hilt. It lazily creates one
 * ActivityComponentManager and uses its component to inject the activity when the
 * context-available callback fires. It also routes default ViewModel creation through Hilt's
 * activity factory. After super.onCreate it fetches the SavedStateHandleHolder from the same
 * manager, seeding it with creation extras if it is invalid, and onDestroy clears that holder.
 * Injection happens inside the framework's onCreate, so subclass code after super.onCreate already
 * sees the injected members.
 */
package com.beltetia.ui.view.match.input.formation;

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

public abstract class Hilt_MatchFormationActivity<VB extends ViewBinding> extends ViewBindingActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Created at most once; volatile, so the lock-free null check in componentManager never sees a
     * half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Double-checked locking: once the manager exists, no lock is taken; the second null check
     * inside the lock stops concurrent first callers from creating two managers.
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

    public Hilt_MatchFormationActivity() {
        _initHiltInternal();
    }

    /**
     * Added in the constructor so the listener is registered before the activity gets a Context;
     * this listener is the only caller of inject here.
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
     * When isInvalid reports true, the holder receives the activity's default ViewModel creation
     * extras so SavedStateHandle values can be derived from them.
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
        // The superclass factory is passed as the delegate, so view models that Hilt does not know
        // about still go through the normal factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag makes any later call a no-op, so fields are injected once per activity
     * instance.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            ((MatchFormationActivity_GeneratedInjector) generatedComponent()).injectMatchFormationActivity(UnsafeCasts.<MatchFormationActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, by which time the context-available callback has injected
        // the activity.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null if onCreate never reached initSavedStateHandleHolder, so the check prevents
        // calling clear on a holder that was never fetched.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
