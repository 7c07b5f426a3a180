/*
 * Base for MatchOutputActivity that connects Hilt injection to the activity lifecycle. The
 * constructor registers a context-available listener, so inject() runs once the activity's context
 * exists. onCreate fetches the SavedStateHandleHolder from the lazily built
 * ActivityComponentManager, and onDestroy clears it. View models requested through the default
 * factory go through Hilt's activity factory, which wraps the superclass factory.
 */
package com.beltetia.beltetia.views.match.output;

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

public abstract class Hilt_MatchOutputActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager published inside the lock is seen fully built by threads that read it
   * without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the members are injected at most once, even if the context becomes
   * available again.
   */
  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked check avoids synchronizing once the manager exists. The
    // check inside the lock stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public Hilt_MatchOutputActivity(int contentLayoutId) {
    super(contentLayoutId);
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

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // An invalid holder has no creation extras yet, so the activity's default extras are given
        // to it before any SavedStateHandle is built from it.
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

  /**
   * Casts the object from generatedComponent() to the entry point and injects this activity. Later
   * calls do nothing because the flag is already set.
   */
  public final void inject() {
    if (!injected) {
      injected = true;
      ((MatchOutputActivity_GeneratedInjector) generatedComponent()).injectMatchOutputActivity(UnsafeCasts.<MatchOutputActivity>unsafeCast(this));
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
    // The field stays null if onCreate never reached initSavedStateHandleHolder, so clearing is
    // skipped in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
