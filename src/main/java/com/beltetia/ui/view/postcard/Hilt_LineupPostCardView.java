/*
 * Base view that injects LineupPostCardView's dependencies during construction. It passes a fixed
 * false as the fourth argument to CardPostCardView. After super returns, it fetches the component
 * through a lazily created ViewComponentManager, casts it to LineupPostCardView_GeneratedInjector
 * and injects itself.
 */
package com.beltetia.ui.view.postcard;

import android.content.Context;
import android.util.AttributeSet;

import com.beltetia.domain.models.postcard.PostCard;
import com.beltetia.ui.view.CardPostCardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LineupPostCardView<T extends PostCard> extends CardPostCardView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Built once on demand and reused for every later call. false means no fragment bindings.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  public Hilt_LineupPostCardView(Context context, AttributeSet attrs, int defStyle) {
    // The fourth argument is fixed at false for every LineupPostCardView and is not exposed to
    // subclasses.
    super(context, attrs, defStyle, false);
    // Preview rendering skips injection; the injected flag prevents repeats.
    if (!isInEditMode() && !injected) {
      injected = true;
      LineupPostCardView_GeneratedInjector injector = (LineupPostCardView_GeneratedInjector) generatedComponent();
      // Requires the runtime type to be LineupPostCardView; otherwise the cast throws
      // ClassCastException.
      LineupPostCardView uncheckedThis = (LineupPostCardView) UnsafeCasts.<LineupPostCardView>unsafeCast(this);
      injector.injectLineupPostCardView(uncheckedThis);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
