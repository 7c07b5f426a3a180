/*
 * Abstract base of the Firebase messaging service that builds a ServiceComponentManager lazily and
 * injects the service from its component. onCreate injects at most once before calling super, and
 * generatedComponent forwards to the manager.
 */
package com.beltetia.beltetia.utils.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base class for CustomFirebaseMessagingService. The service's fields are injected from the
 * service component in onCreate.
 */
public abstract class Hilt_CustomFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager published inside the lock is seen fully built by the unlocked read.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  @CallSuper
  public void onCreate() {
    if (!injected) {
      // Set before injecting, so any later onCreate call skips injection.
      injected = true;
      ((CustomFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectCustomFirebaseMessagingService(UnsafeCasts.<CustomFirebaseMessagingService>unsafeCast(this));
    }
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the inner check stops two racing threads from each creating a
    // manager.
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
