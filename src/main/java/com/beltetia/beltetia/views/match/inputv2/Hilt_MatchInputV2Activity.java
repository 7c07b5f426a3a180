/*
 * Hooks MatchInputV2Activity into Hilt on a fragment-container layout without a toolbar. A
 * listener registered in the constructor runs inject() once ComponentActivity's onCreate makes the
 * context available. A single ActivityComponentManager, created on first use, backs both injection
 * and the SavedStateHandleHolder. That holder is set up after super.onCreate and cleared in
 * onDestroy, and the default view-model factory is wrapped by Hilt's activity factory.
 */
package com.beltetia.beltetia.views.match.inputv2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.beltetia.beltetia.R;
import com.beltetia.ui.view.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base class for MatchInputV2Activity. It injects the activity's fields through the activity
 * component once its context is available, and keeps the saved-state handle holder of its view
 * models.
 */
public abstract class Hilt_MatchInputV2Activity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager assigned inside the lock is seen fully built by unlocked readers.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(); it flips before the injector call, so a second context callback does nothing.
   */
  private boolean injected = false;

  /**
   * Null until onCreate runs initSavedStateHandleHolder.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_MatchInputV2Activity() {
    super(R.layout.activity_base_fragment_container_no_toolbar);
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
    // Extras are set only while the holder is invalid; a valid holder is left untouched.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already injected the
    // members.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers destruction before onCreate reached initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // First check avoids locking once the manager exists; the second stops two first callers from
    // each creating one.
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
      injected = true;
      ((MatchInputV2Activity_GeneratedInjector) generatedComponent()).injectMatchInputV2Activity(UnsafeCasts.<MatchInputV2Activity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
