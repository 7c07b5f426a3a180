/*
 * Base class that lets DualCtaPostCardView take part in Hilt injection. The constructor first runs
 * the CardPostCardView setup with the given elevation, then fetches the view's component and
 * injects the concrete subclass.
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

public abstract class Hilt_DualCtaPostCardView<T extends PostCard> extends CardPostCardView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_DualCtaPostCardView(Context context, @Nullable AttributeSet attrs, int defStyle,
      @Nullable Elevation elevation) {
    super(context, attrs, defStyle, elevation);
    // The flag is set before injecting, so this constructor injects at most once per instance. The
    // fields stay unset throughout the superclass constructor.
    if (!injected) {
      injected = true;
      ((DualCtaPostCardView_GeneratedInjector) generatedComponent()).injectDualCtaPostCardView(UnsafeCasts.<DualCtaPostCardView>unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Lazily created and then kept, so generatedComponent always reads through the same manager.
    // false picks the lookup without fragment bindings.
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
