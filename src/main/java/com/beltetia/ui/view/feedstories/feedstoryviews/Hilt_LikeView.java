/*
 * ConstraintLayout base for LikeView that injects its fields from the Hilt view component once the
 * ConstraintLayout constructor returns. Both constructors run the same guarded injection step; the
 * component comes from a ViewComponentManager created on first use and reused after that.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LikeView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_LikeView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // The injected flag keeps injection to one call per instance.
    if (!injected) {
      injected = true;
      ((LikeView_GeneratedInjector) generatedComponent()).injectLikeView(UnsafeCasts.<LikeView>unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  /**
   * Runs the same injection step as the two-argument constructor; only the defStyle passed to
   * ConstraintLayout differs.
   */
  public Hilt_LikeView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!injected) {
      injected = true;
      ((LikeView_GeneratedInjector) generatedComponent()).injectLikeView(UnsafeCasts.<LikeView>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
