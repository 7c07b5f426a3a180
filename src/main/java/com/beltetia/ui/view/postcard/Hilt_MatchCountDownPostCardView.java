/*
 * Base view that injects MatchCountDownPostCardView's dependencies once the CardPostCardView
 * constructor has received the context, attributes, style and Elevation. The component comes from
 * a single ViewComponentManager created on first request. It is cast to
 * MatchCountDownPostCardView_GeneratedInjector, which is then given this view.
 */
package com.beltetia.ui.view.postcard;

import android.content.Context;
import android.util.AttributeSet;

import com.beltetia.domain.models.postcard.PostCard;
import com.beltetia.ui.view.CardPostCardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MatchCountDownPostCardView<T extends PostCard> extends CardPostCardView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Lazily created and cached in the field. false tells the manager that no fragment bindings
      // are used.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  public Hilt_MatchCountDownPostCardView(Context context, AttributeSet attrs, int defStyle,
      Elevation elevation) {
    // Super must finish before injection, so members injected below are unset while the superclass
    // constructor runs.
    super(context, attrs, defStyle, elevation);
    // Layout editor instances skip injection; the flag guarantees at most one pass.
    if (!isInEditMode() && !injected) {
      injected = true;
      MatchCountDownPostCardView_GeneratedInjector injector = (MatchCountDownPostCardView_GeneratedInjector) generatedComponent();
      // ClassCastException results if the object is not a MatchCountDownPostCardView.
      MatchCountDownPostCardView uncheckedThis = (MatchCountDownPostCardView) UnsafeCasts.<MatchCountDownPostCardView>unsafeCast(this);
      injector.injectMatchCountDownPostCardView(uncheckedThis);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
