/*
 * Runs field injection from a context-available listener registered in the constructor, so it
 * happens once the activity has a context. onCreate then takes the saved-state handle holder from
 * the lazily built component manager and gives it creation extras when it is invalid, and
 * onDestroy clears it. View models are created through Hilt's factory.
 */
package com.beltetia.ui.view.drafts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.beltetia.ui.view.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base class for DraftsActivity. It injects the activity's fields through the activity
 * component once its context is available, and keeps the saved-state handle holder of its view
 * models.
 */
public abstract class Hilt_DraftsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile for the unlocked read in componentManager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the injector runs at most once.
   */
  private boolean injected = false;

  /**
   * Null until onCreate, which is why onDestroy checks it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_DraftsActivity(int contentLayoutId) {
    super(contentLayoutId);
    // The listener is added in the constructor so that it is in place before the context becomes
    // available.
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
    // This may be the call that first creates the component manager.
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Only an invalid holder gets the default view-model creation extras; a valid one keeps what
    // it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is set up only after super.onCreate has returned.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Clears the holder when the activity is destroyed.
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking keeps creation to one manager without taking the lock on every call.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void inject() {
    if (!injected) {
      // Setting the flag first keeps a repeated callback from injecting again.
      injected = true;
      ((DraftsActivity_GeneratedInjector) generatedComponent()).injectDraftsActivity(UnsafeCasts.<DraftsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory covers bound view models and falls back to the default factory for the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
