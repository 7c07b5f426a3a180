/*
 * Hooks Hilt injection into an abstract activity base for CreatePostActivity. The constructor
 * registers a context-available listener that calls inject(). inject() gets the activity's
 * component from a lazily created ActivityComponentManager and fills the subclass's fields, once.
 * onCreate then takes the SavedStateHandleHolder from that same manager and gives it default
 * view-model creation extras, and onDestroy clears it. View models come from a factory that wraps
 * the superclass's default factory.
 */
package com.beltetia.ui.view.media.upload.post;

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

public abstract class Hilt_CreatePostActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked fast path in componentManager() sees a fully built manager,
   * never a half-built one.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call in inject(), so repeated context callbacks or direct calls
   * inject only once.
   */
  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked outside the lock and again inside it, so concurrent first calls still create only
    // one manager.
    if (this.componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager;
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_CreatePostActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Registered in the constructor, so injection runs as soon as the activity's context becomes
    // available, before the subclass uses its fields.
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
    // Extras are supplied only when the holder reports itself invalid; a holder that is still
    // valid keeps what it has.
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
      injected = true;
      ((CreatePostActivity_GeneratedInjector) generatedComponent()).injectCreatePostActivity(UnsafeCasts.<CreatePostActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context callback has already injected the
    // activity.
    this.initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Guards the case where onCreate never reached initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
