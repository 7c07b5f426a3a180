/*
 * Base for MediaUploadService that injects its fields in onCreate, before the superclass onCreate
 * runs, using the service component from a manager that is built lazily, once, under a lock.
 */
package com.beltetia.ui.view.media.upload;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MediaUploadService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  @CallSuper
  public void onCreate() {
    // The injected flag limits this to one pass; a subclass overriding onCreate must call this
    // version, as CallSuper requires, or its fields stay unset.
    if (!injected) {
      injected = true;
      ((MediaUploadService_GeneratedInjector) generatedComponent()).injectMediaUploadService(UnsafeCasts.<MediaUploadService>unsafeCast(this));
    }
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
