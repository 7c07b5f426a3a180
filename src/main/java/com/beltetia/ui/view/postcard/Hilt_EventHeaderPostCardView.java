/*
 * Base class that EventHeaderPostCardView extends so Hilt injects its fields while the view is
 * constructed. The constructor asks a lazily created ViewComponentManager for the view's generated
 * component. It casts that component to the EventHeaderPostCardView injector entry point and
 * injects this view exactly once.
 */
package com.beltetia.ui.view.postcard;

import android.content.Context;
import android.util.AttributeSet;

import com.beltetia.domain.models.postcard.PostCard;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EventHeaderPostCardView<T extends PostCard> extends PostCardView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_EventHeaderPostCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Injection is skipped when isInEditMode() is true. The flag keeps the same instance from
    // being injected a second time.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((EventHeaderPostCardView_GeneratedInjector) generatedComponent()).injectEventHeaderPostCardView(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is created on first use and reused after that, so generatedComponent() always
    // goes through one manager per view.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
