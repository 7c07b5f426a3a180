/*
 * Gives BeltetiaVideoPlayerView its dependency injection: each constructor calls inject(), which
 * lazily creates a ViewComponentManager, asks it for the component, casts that to
 * BeltetiaVideoPlayerView_GeneratedInjector and passes this view in. The injected flag makes the
 * injection run at most once per instance.
 */
package com.beltetia.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.PlayerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for BeltetiaVideoPlayerView. Fields are injected at the end of each constructor.
 */
public abstract class Hilt_BeltetiaVideoPlayerView extends PlayerView implements GeneratedComponentManagerHolder {
  /**
   * Stays null until componentManager() first runs, which happens inside inject() during
   * construction.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_BeltetiaVideoPlayerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // PlayerView's constructor has already finished here. Anything it triggers cannot use
    // injected fields.
    inject();
  }

  public Hilt_BeltetiaVideoPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  private void inject() {
    // The flag is set before the injection call, so a nested call to inject() during injection
    // returns without injecting twice.
    if (!injected) {
      injected = true;
      ((BeltetiaVideoPlayerView_GeneratedInjector) generatedComponent()).injectBeltetiaVideoPlayerView(UnsafeCasts.<BeltetiaVideoPlayerView>unsafeCast(this));
    }
  }
}
