/*
 * Hilt base for ScoutsListPostCardView, which extends OpenPostCardView rather than a card
 * container. The constructor builds that parent, then resolves the view's component and injects
 * the subclass.
 */
package com.beltetia.ui.view.postcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.beltetia.domain.models.postcard.PostCard;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Hilt_ScoutsListPostCardView<T extends PostCard> extends OpenPostCardView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_ScoutsListPostCardView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // This runs only after OpenPostCardView's constructor returns, so injected fields are absent
    // during it. The flag limits this injection to one run per instance.
    if (!injected) {
      injected = true;
      ((ScoutsListPostCardView_GeneratedInjector) generatedComponent()).injectScoutsListPostCardView(UnsafeCasts.<ScoutsListPostCardView>unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Lazily built and reused for the view's lifetime. false means no fragment bindings are used.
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
