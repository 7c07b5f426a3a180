/*
 * Base activity that injects CreateMatchActivity's dependencies and ties its view models to the
 * activity's dependency component. The constructor registers a listener, so inject runs once a
 * context is available and before onCreate. inject casts the lazily created component to
 * CreateMatchActivity_GeneratedInjector and fills in the subclass's fields. onCreate then fetches
 * the saved-state holder from the same component manager, and onDestroy clears it. The view-model
 * factory override routes creation through the component.
 */
package com.beltetia.beltetia.views.creatematch;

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

public abstract class Hilt_CreateMatchActivity<VB extends ViewBinding> extends ViewBindingActivity<VB> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // inner null check keeps two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }


  private SavedStateHandleHolder savedStateHandleHolder;

public Hilt_CreateMatchActivity() {
    super();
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

    private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are set only when the holder reports itself invalid; otherwise the holder keeps its
    // current state.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

    public final void inject() {
        if (!injected) {
          // The flag is set before injecting, so repeated calls do nothing and fields are filled
          // only once.
          injected = true;
        CreateMatchActivity_GeneratedInjector injector = ((CreateMatchActivity_GeneratedInjector) generatedComponent());
    injector.injectCreateMatchActivity(UnsafeCasts.<CreateMatchActivity>unsafeCast(this));
    }
    }

  /**
   * Final, so no subclass can override onCreate and skip creating the holder after super.onCreate.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null if onCreate never got as far as setting it, so the check prevents a
    // null dereference during teardown.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
