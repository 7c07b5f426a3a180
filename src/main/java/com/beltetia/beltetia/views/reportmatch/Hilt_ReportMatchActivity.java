/*
 * Base activity that injects ReportMatchActivity through Hilt and points its ViewModel creation at
 * Hilt's factory. The constructor passes a layout id to BaseActivity and registers a
 * context-available listener that runs inject. inject gets the activity component from
 * componentManager, which builds it lazily once. onCreate takes the saved-state holder from the
 * same manager, and onDestroy clears it. Unlike the other base activity, onCreate here is not
 * final, so a subclass override must call super.
 */
package com.beltetia.beltetia.views.reportmatch;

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

public abstract class Hilt_ReportMatchActivity extends BaseActivity implements GeneratedComponentManagerHolder {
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

  public Hilt_ReportMatchActivity() {
    // Layout resource id of the activity
    super(2131558430);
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
      ReportMatchActivity_GeneratedInjector injector = ((ReportMatchActivity_GeneratedInjector) generatedComponent());
      ReportMatchActivity reportMatchActivity = ((ReportMatchActivity) UnsafeCasts.unsafeCast(this));
      injector.injectReportMatchActivity(reportMatchActivity);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so inject has already run and the component exists.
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
