/*
 * Hilt base for JourneyPostCardView. It forwards construction to CardPostCardView with an extra
 * false argument, then resolves the view's component and injects the subclass into it.
 */
package com.beltetia.ui.view.postcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.beltetia.domain.models.postcard.PostCard;
import com.beltetia.ui.view.CardPostCardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Hilt_JourneyPostCardView<T extends PostCard> extends CardPostCardView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_JourneyPostCardView(Context context, @Nullable AttributeSet attrs, int defStyle,
      @Nullable Elevation elevation) {
    // The extra false is passed through unchanged. Any injected field is still null while this
    // super call runs.
    super(context, attrs, defStyle, false, elevation);
    // The flag is raised before the inject call, so the injection happens at most once per
    // instance from here. unsafeCast requires this to actually be a JourneyPostCardView.
    if (!injected) {
      injected = true;
      ((JourneyPostCardView_GeneratedInjector) generatedComponent()).injectJourneyPostCardView(UnsafeCasts.<JourneyPostCardView>unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Made on the first call and cached afterwards. false resolves the component without fragment
    // bindings.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @NotNull
  @Override
  public View getRootView() {
    return super.getRootView();
  }
}
