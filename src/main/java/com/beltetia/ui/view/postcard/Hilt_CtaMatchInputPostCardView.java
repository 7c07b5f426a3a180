/*
 * Base class that gives a CtaMatchInputPostCardView Hilt injection. After the
 * MatchInputPostCardView setup, the constructor resolves the view's component and injects the
 * subclass.
 */
package com.beltetia.ui.view.postcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.beltetia.domain.models.postcard.MatchInputPostCard;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Hilt_CtaMatchInputPostCardView<T extends MatchInputPostCard> extends MatchInputPostCardView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_CtaMatchInputPostCardView(Context context, @Nullable AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
    // This runs after super(), so the superclass constructor cannot yet see injected fields.
    // unsafeCast is unchecked, so this must really be a CtaMatchInputPostCardView.
    if (!injected) {
      injected = true;
      ((CtaMatchInputPostCardView_GeneratedInjector) generatedComponent()).injectCtaMatchInputPostCardView(UnsafeCasts.<CtaMatchInputPostCardView>unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Built on first use and then reused. false means the component is resolved without fragment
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
