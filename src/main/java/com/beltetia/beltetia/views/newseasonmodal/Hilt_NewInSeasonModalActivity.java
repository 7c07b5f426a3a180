/*
 * Gives the modal activity dependency injection through an activity-scoped component. The
 * component manager is created on first use with double-checked locking. The constructor registers
 * a listener, so injection runs once when the context becomes available, before the subclass uses
 * its fields. onCreate ties a saved-state holder to the activity's default view model creation
 * extras, and onDestroy clears it. The default view model factory is wrapped so view models
 * resolve through the same component.
 */
package com.beltetia.beltetia.views.newseasonmodal;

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

public abstract class Hilt_NewInSeasonModalActivity<VB extends ViewBinding> extends ViewBindingActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null test in componentManager sees only a fully built manager,
   * whichever thread created it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so a second context-available callback or an explicit call does not inject the
   * fields twice.
   */
  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // An invalid holder has no usable extras, so the activity's default creation extras are
    // supplied; a valid holder is left as it is.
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
    // Passes the superclass factory in as the delegate, so view models are resolved through the
    // activity's component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_NewInSeasonModalActivity() {
    super();
    _initHiltInternal();
  }

  public final void inject() {
    if (!injected) {
      // Set before the injector call, so the flag is already true even if injection throws and no
      // retry happens.
      injected = true;
      ((NewInSeasonModalActivity_GeneratedInjector) generatedComponent()).injectNewInSeasonModalActivity((NewInSeasonModalActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stays null if onCreate never reached initSavedStateHandleHolder, and in that case nothing is
    // cleared.
    SavedStateHandleHolder handleHolder = savedStateHandleHolder;
    if (handleHolder != null) {
      handleHolder.clear();
    }
  }
}
