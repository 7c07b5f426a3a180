/*
 * Wires Hilt into EndorsementActivity. Its constructor registers a context-available listener, and
 * when the activity's context becomes available, inject hands the activity to the component so its
 * members are filled in. The activity component manager is created lazily on first use and then
 * reused by generatedComponent. The default ViewModel factory is wrapped so view models can come
 * from Hilt.
 */
package com.beltetia.beltetia.views.endorsement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.beltetia.beltetia.views.base.BaseMvpFragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_EndorsementActivity<V extends MvpView, P extends MvpBasePresenter<V>> extends BaseMvpFragmentActivity<V, P>
    implements GeneratedComponentManagerHolder {
  /**
   * volatile together with the lock below makes double-checked locking work, so every caller sees
   * one fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_EndorsementActivity() {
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
    // The flag makes injection run once, even if inject is called again directly or by a later
    // context callback.
    if (!injected) {
      injected = true;
      ((EndorsementActivity_GeneratedInjector) generatedComponent()).injectEndorsementActivity(UnsafeCasts.<EndorsementActivity>unsafeCast(this));
    }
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
