/*
 * Base class for FeedStoryFabsView that injects its dependencies during construction. Both
 * constructors first call the LinearLayout super constructor, then get the component through the
 * lazily created ViewComponentManager and inject this view. As a result, injected fields are set
 * before the subclass constructor body runs.
 */
package com.beltetia.ui.view.feedstories;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedStoryFabsView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Checked and set in both constructors, so injection runs at most once for each object.
   */
  private boolean injected = false;

  public Hilt_FeedStoryFabsView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!injected) {
      injected = true;
      ((FeedStoryFabsView_GeneratedInjector) generatedComponent()).injectFeedStoryFabsView(UnsafeCasts.<FeedStoryFabsView>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Created once and reused, so every later generatedComponent call goes through the same
      // manager.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  public Hilt_FeedStoryFabsView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!injected) {
      injected = true;
      ((FeedStoryFabsView_GeneratedInjector) generatedComponent()).injectFeedStoryFabsView(UnsafeCasts.<FeedStoryFabsView>unsafeCast(this));
    }
  }
}
