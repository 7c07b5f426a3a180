/*
 * Base view that injects PreMatchSkillsPostCardView's dependencies once the three-argument
 * CardPostCardView constructor has run. A ViewComponentManager, created lazily and shared by both
 * component methods, provides the component. The constructor casts it to
 * PreMatchSkillsPostCardView_GeneratedInjector and injects this view.
 */
package com.beltetia.ui.view.postcard;

import android.content.Context;
import android.util.AttributeSet;

import com.beltetia.domain.models.postcard.PostCard;
import com.beltetia.ui.view.CardPostCardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PreMatchSkillsPostCardView<T extends PostCard> extends CardPostCardView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Built on first request and reused. false signals that no fragment bindings are used.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  public Hilt_PreMatchSkillsPostCardView(Context context, AttributeSet attrs, int defStyle) {
    // Uses the three-argument super constructor, unlike the four-argument form some sibling card
    // views call.
    super(context, attrs, defStyle);
    // The layout editor has no component, so injection is skipped; the flag keeps it to one run.
    if (!isInEditMode() && !injected) {
      injected = true;
      PreMatchSkillsPostCardView_GeneratedInjector injector = (PreMatchSkillsPostCardView_GeneratedInjector) generatedComponent();
      // Throws ClassCastException unless this object is a PreMatchSkillsPostCardView.
      PreMatchSkillsPostCardView uncheckedThis = (PreMatchSkillsPostCardView) UnsafeCasts.<PreMatchSkillsPostCardView>unsafeCast(this);
      injector.injectPreMatchSkillsPostCardView(uncheckedThis);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
