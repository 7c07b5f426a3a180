/*
 * Base activity that hooks Hilt field injection into the activity's context-available callback and
 * lazily builds the component manager for this activity. The constructor registers a listener.
 * When a Context becomes available, the listener calls inject(), which casts the component to
 * PlayerFeedbackListActivity_GeneratedInjector and fills the concrete activity's fields once per
 * instance. The default ViewModel factory is wrapped so Hilt can supply view models for this
 * activity.
 */
package com.beltetia.beltetia.views.coach.feedback.player.list;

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

public abstract class Hilt_PlayerFeedbackListActivity<V extends MvpView, P extends MvpBasePresenter<V>> extends BaseMvpFragmentActivity<V, P> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a repeated context-available callback does nothing.
   */
  private boolean injected = false;

  public Hilt_PlayerFeedbackListActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until the activity has a Context rather than running inside the constructor.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final void inject() {
    if (!injected) {
      // unsafeCast assumes this object is a PlayerFeedbackListActivity, the only type the entry
      // point accepts.
      injected = true;
      ((PlayerFeedbackListActivity_GeneratedInjector) this.generatedComponent()).injectPlayerFeedbackListActivity(UnsafeCasts.<PlayerFeedbackListActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field lets later reads skip the lock once the manager
    // is set, and the second check inside the lock stops two threads from each creating a manager.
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
    // Wraps the superclass factory so Hilt can supply view models for this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
