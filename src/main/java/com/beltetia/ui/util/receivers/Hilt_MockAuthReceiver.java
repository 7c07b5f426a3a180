package com.beltetia.ui.util.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base class for MockAuthReceiver. The receiver is injected from the application's component on
 * its first onReceive; subclasses call super.onReceive before reading their fields.
 */
public abstract class Hilt_MockAuthReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((MockAuthReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectMockAuthReceiver(UnsafeCasts.<MockAuthReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
