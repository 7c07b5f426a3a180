/*
 * Base ConstraintLayout for LikeView that fills the view's injected fields inside its constructor
 * through the LikeView entry point of the view component.
 */
package com.beltetia.ui.view.feedposts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LikeView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_LikeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Injection is skipped when isInEditMode() is true. The flag keeps injection to a single run
    // for each instance.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((LikeView_GeneratedInjector) generatedComponent()).injectLikeView(UnsafeCasts.<LikeView>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Created on first request and then reused, so every generatedComponent() call goes through
      // the same manager.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }
}
