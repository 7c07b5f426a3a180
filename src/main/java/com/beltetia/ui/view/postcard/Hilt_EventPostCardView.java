/*
 * Lets EventPostCardView, built on CardPostCardView, receive Hilt field injection during
 * construction. After the super constructor returns, the view fetches its generated component
 * through its own ViewComponentManager. It casts that component to
 * EventPostCardView_GeneratedInjector and injects itself.
 */
package com.beltetia.ui.view.postcard;

import android.content.Context;
import android.util.AttributeSet;

import com.beltetia.domain.models.postcard.PostCard;
import com.beltetia.ui.view.CardPostCardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EventPostCardView<T extends PostCard> extends CardPostCardView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_EventPostCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Injection happens only outside edit mode and only once, guarded by the injected flag that is
    // set before the call.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((EventPostCardView_GeneratedInjector) generatedComponent()).injectEventPostCardView(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is built lazily here; both componentManager() and generatedComponent() depend on
    // this single cached instance.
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
