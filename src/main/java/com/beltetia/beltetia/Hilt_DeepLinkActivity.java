/*
 * Base activity that lazily creates one ActivityComponentManager and uses it to inject the
 * activity once. The constructor registers a listener that calls inject when a Context becomes
 * available. The injected flag turns any later call to inject into a no-op. Default ViewModel
 * factory lookups go through Hilt's activity factory, which wraps the superclass default.
 */
package com.beltetia.beltetia;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeepLinkActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DeepLinkActivity() {
    super();
    // Registering from the constructor puts the listener in place before the activity's context
    // becomes available, so injection is not missed.
    _initHiltInternal();
  }

  public final void inject() {
    // The flag is set before injecting, so a repeated call returns at once.
    if (!injected) {
      injected = true;
      ((DeepLinkActivity_GeneratedInjector) generatedComponent()).injectDeepLinkActivity(UnsafeCasts.<DeepLinkActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field plus the lock object ensure that concurrent first
    // callers create only one manager.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
