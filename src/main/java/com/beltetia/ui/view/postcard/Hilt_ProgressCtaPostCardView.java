/*
 * Hilt base for ProgressCtaPostCardView. After CardPostCardView is built with the given elevation,
 * the constructor obtains the component and injects the concrete view, so the injected fields are
 * ready once construction ends.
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

public abstract class Hilt_ProgressCtaPostCardView<T extends PostCard> extends CardPostCardView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_ProgressCtaPostCardView(Context context, @Nullable AttributeSet attrs, int defStyle,
      @Nullable Elevation elevation) {
    super(context, attrs, defStyle, elevation);
    // Because this follows super(), the superclass constructor cannot rely on injected members.
    // The guard flag makes this injection happen at most once per instance.
    if (!injected) {
      injected = true;
      ((ProgressCtaPostCardView_GeneratedInjector) generatedComponent()).injectProgressCtaPostCardView(UnsafeCasts.<ProgressCtaPostCardView>unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is created once and then shared by every later generatedComponent call. false
    // selects the lookup without fragment bindings.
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
