/*
 * Base view that injects MatchHeadToHeadPostCardView's dependencies right after CardPostCardView
 * is built with the given Elevation. A lazily made ViewComponentManager provides the component.
 * The constructor casts that component to MatchHeadToHeadPostCardView_GeneratedInjector and
 * injects this instance through it.
 */
package com.beltetia.ui.view.postcard;

import android.content.Context;
import android.util.AttributeSet;

import com.beltetia.domain.models.postcard.PostCard;
import com.beltetia.ui.view.CardPostCardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MatchHeadToHeadPostCardView<T extends PostCard> extends CardPostCardView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Single cached manager per view. false means the view does not use fragment bindings.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  public Hilt_MatchHeadToHeadPostCardView(Context context, AttributeSet attrs, int defStyle,
      Elevation elevation) {
    // Injected members are not yet set while this superclass constructor runs, so it must not rely
    // on them.
    super(context, attrs, defStyle, elevation);
    // In the editor there is no component, so injection is skipped; the injected flag limits it to
    // one run.
    if (!isInEditMode() && !injected) {
      injected = true;
      MatchHeadToHeadPostCardView_GeneratedInjector injector = (MatchHeadToHeadPostCardView_GeneratedInjector) generatedComponent();
      // Only succeeds when the runtime type is MatchHeadToHeadPostCardView; otherwise
      // ClassCastException is thrown.
      MatchHeadToHeadPostCardView uncheckedThis = (MatchHeadToHeadPostCardView) UnsafeCasts.<MatchHeadToHeadPostCardView>unsafeCast(this);
      injector.injectMatchHeadToHeadPostCardView(uncheckedThis);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
