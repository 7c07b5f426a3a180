/*
 * Base activity that injects RankingsFixedActivity through Hilt and points its ViewModel creation
 * at Hilt's factory. The constructor registers a context-available listener that runs inject.
 * inject gets the activity component from componentManager, which builds it lazily once and then
 * reuses it. onCreate is final and takes the saved-state holder from that same manager, and
 * onDestroy clears the holder. Because of this chain, injection and the holder share one component
 * per activity instance.
 */
package com.beltetia.beltetia.views.rankingsfixed;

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

public abstract class Hilt_RankingsFixedActivity<VB extends ViewBinding> extends ViewBindingActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager makes a fully built manager
   * visible to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures that the fields are injected at most once, even if the context-available callback
   * fires again.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_RankingsFixedActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs when the context becomes available, before this class's onCreate body reads
    // the component for the saved-state holder.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Only a holder marked invalid receives the default creation extras. A holder that is already
    // valid keeps its own extras.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so that Hilt-bound ViewModels come from the component and all
    // others fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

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

  public final void inject() {
    if (!injected) {
      injected = true;
      // This cast succeeds because the activity component implements the entry-point interface
      // installed in ActivityComponent.
      RankingsFixedActivity_GeneratedInjector injector = ((RankingsFixedActivity_GeneratedInjector) generatedComponent());
      RankingsFixedActivity rankingsFixedActivity = ((RankingsFixedActivity) UnsafeCasts.unsafeCast(this));
      injector.injectRankingsFixedActivity(rankingsFixedActivity);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the listener has already run inject and the component exists.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null if initSavedStateHandleHolder never ran, for example when onCreate did
    // not finish.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
