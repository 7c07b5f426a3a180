/*
 * Hilt base class for ShieldPickerActivity: it passes the activity layout to BaseActivity and
 * registers a context-available listener so field injection runs early in activity creation. The
 * activity component is built lazily by an ActivityComponentManager and cast to the generated
 * injector interface to perform the injection. It also wraps the default ViewModel factory so Hilt
 * can supply view models for this activity.
 */
package com.beltetia.beltetia.views.shieldpicker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.beltetia.beltetia.R;
import com.beltetia.ui.view.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShieldPickerActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so repeated context-available callbacks inject only once; the flag is not
   * synchronized, so inject is expected on the main thread.
   */
  private boolean injected = false;

  public Hilt_ShieldPickerActivity() {
    super(R.layout.activity_shield_picker);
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

  public final void inject() {
    if (!injected) {
      injected = true;
      ((ShieldPickerActivity_GeneratedInjector) generatedComponent()).injectShieldPickerActivity(UnsafeCasts.<ShieldPickerActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later reads skip the lock once the manager
    // exists, and the second check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the superclass factory, which serves as the delegate for view
    // models Hilt does not handle.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
