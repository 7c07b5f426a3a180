/*
 * Base activity that connects MainNavigationActivity to its injection component. A lazily created
 * component manager supplies the activity component. Field injection runs once, as soon as a
 * context is available. The saved-state handle holder is set up after onCreate and cleared in
 * onDestroy. The default view model factory is wrapped so that view models bound through Hilt can
 * be created for this activity.
 */
package com.beltetia.ui.view.main;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.view.base.ViewBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainNavigationActivity<VB extends ViewBinding> extends ViewBindingActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager published by one thread is seen fully built by others reading outside
   * the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Double-checked locking: the lock is taken only while the manager is null, and the second check
   * stops two threads that both saw null from each building a manager.
   */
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

  public Hilt_MainNavigationActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection happens when the context is attached, before the
    // activity's own onCreate work reads the injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
                inject();
      }
    });
  }

  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = ((componentManager())).getSavedStateHandleHolder();
    // Only an invalid holder gets the activity's default view model creation extras; a valid one
    // keeps what it has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    // The flag turns repeat calls into no-ops, so fields are written only once per instance.
    if (!injected) {
      injected = true;
      ((MainNavigationActivity_GeneratedInjector)generatedComponent()).injectMainNavigationActivity(UnsafeCasts.<MainNavigationActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @CallSuper
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stays null if onCreate never reached initSavedStateHandleHolder, so clear() is called only
    // on a holder that was set up.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
