/*
 * Base activity that injects PlayerSelectionActivity's dependencies and links its view models to
 * the activity's dependency component. The constructor registers a listener, so inject runs once a
 * context is available and before onCreate. inject casts the lazily created component to
 * PlayerSelectionActivity_GeneratedInjector and fills in the subclass's fields. onCreate then
 * takes the saved-state holder from the same component manager, and onDestroy clears it. The
 * view-model factory override sends view-model creation through the component.
 */
package com.beltetia.beltetia.views.coach.playerselection;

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

public abstract class Hilt_PlayerSelectionActivity<VB extends ViewBinding> extends ViewBindingActivity<VB> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside it stops two threads from each creating a manager.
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

public Hilt_PlayerSelectionActivity() {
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
    // Extras are set only when the holder reports itself invalid; a holder that is not invalid is
    // left unchanged.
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
          // The flag is set before injecting, so any later call, whether from the listener or
          // elsewhere, does nothing.
          injected = true;
        PlayerSelectionActivity_GeneratedInjector injector = ((PlayerSelectionActivity_GeneratedInjector) generatedComponent());
    injector.injectPlayerSelectionActivity(UnsafeCasts.<PlayerSelectionActivity>unsafeCast(this));
    }
    }

  @Override
  public  void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null if onCreate never reached initSavedStateHandleHolder, so the check avoids
    // a null dereference on teardown.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
