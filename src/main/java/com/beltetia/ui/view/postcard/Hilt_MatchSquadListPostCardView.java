/*
 * Base view that injects MatchSquadListPostCardView's dependencies during construction. It always
 * passes false as the fourth argument to CardPostCardView. Once super returns, it casts the
 * component obtained through a lazily built ViewComponentManager to
 * MatchSquadListPostCardView_GeneratedInjector and injects itself.
 */
package com.beltetia.ui.view.postcard;

import android.content.Context;
import android.util.AttributeSet;

import com.beltetia.domain.models.postcard.PostCard;
import com.beltetia.ui.view.CardPostCardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MatchSquadListPostCardView<T extends PostCard> extends CardPostCardView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Lazily built and reused so that every component lookup goes through the same manager.
      // false means no fragment bindings.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  public Hilt_MatchSquadListPostCardView(Context context, AttributeSet attrs, int defStyle) {
    // The fourth argument is always false here; callers cannot choose it.
    super(context, attrs, defStyle, false);
    // No component exists in the layout editor, so injection is skipped there; the flag prevents a
    // second pass.
    if (!isInEditMode() && !injected) {
      injected = true;
      MatchSquadListPostCardView_GeneratedInjector injector = (MatchSquadListPostCardView_GeneratedInjector) generatedComponent();
      // Requires a MatchSquadListPostCardView at runtime, or the cast throws ClassCastException.
      MatchSquadListPostCardView uncheckedThis = (MatchSquadListPostCardView) UnsafeCasts.<MatchSquadListPostCardView>unsafeCast(this);
      injector.injectMatchSquadListPostCardView(uncheckedThis);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
