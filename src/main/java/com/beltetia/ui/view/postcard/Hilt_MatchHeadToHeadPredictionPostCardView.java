/*
 * Base view that injects MatchHeadToHeadPredictionPostCardView's members as soon as the
 * PostCardView constructor returns. It reaches the view component through one
 * ViewComponentManager, built lazily. It then casts the component to the matching injector
 * interface and passes this instance to its inject method.
 */
package com.beltetia.ui.view.postcard;

import android.content.Context;
import android.util.AttributeSet;

import com.beltetia.domain.models.postcard.PostCard;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MatchHeadToHeadPredictionPostCardView<T extends PostCard> extends PostCardView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Created on first call and kept for later calls. false indicates no fragment bindings.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  public Hilt_MatchHeadToHeadPredictionPostCardView(Context context, AttributeSet attrs,
      int defStyle) {
    // Runs before injection, so injected members are still unset during the PostCardView
    // constructor.
    super(context, attrs, defStyle);
    // Editor previews skip injection, and the injected flag makes it happen at most once.
    if (!isInEditMode() && !injected) {
      injected = true;
      MatchHeadToHeadPredictionPostCardView_GeneratedInjector injector = (MatchHeadToHeadPredictionPostCardView_GeneratedInjector) generatedComponent();
      // The checked cast throws ClassCastException if this object is not a
      // MatchHeadToHeadPredictionPostCardView.
      MatchHeadToHeadPredictionPostCardView uncheckedThis = (MatchHeadToHeadPredictionPostCardView) UnsafeCasts.<MatchHeadToHeadPredictionPostCardView>unsafeCast(this);
      injector.injectMatchHeadToHeadPredictionPostCardView(uncheckedThis);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
