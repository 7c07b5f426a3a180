/*
 * Base view that injects EndorseMatchSkillMultiplePostCardView's dependencies as soon as the
 * CardPostCardView constructor returns. The constructor asks a lazily built ViewComponentManager
 * for the component, casts it to the matching injector interface and passes this view to it.
 * generatedComponent and componentManager always go through that one shared manager.
 */
package com.beltetia.ui.view.postcard;

import android.content.Context;
import android.util.AttributeSet;

import com.beltetia.domain.models.postcard.PostCard;
import com.beltetia.ui.view.CardPostCardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EndorseMatchSkillMultiplePostCardView<T extends PostCard> extends CardPostCardView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Built on first call and reused afterwards; the false argument tells ViewComponentManager
      // the view has no fragment bindings, so it draws on the hosting activity's component.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  public Hilt_EndorseMatchSkillMultiplePostCardView(Context context, AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
    // Injection is skipped in the layout editor, which has no component to inject from. The flag
    // ensures injection runs at most once per instance.
    if (!isInEditMode() && !injected) {
      injected = true;
      EndorseMatchSkillMultiplePostCardView_GeneratedInjector injector = (EndorseMatchSkillMultiplePostCardView_GeneratedInjector) generatedComponent();
      // Precondition: the concrete object must be an EndorseMatchSkillMultiplePostCardView,
      // otherwise the explicit cast throws ClassCastException.
      EndorseMatchSkillMultiplePostCardView uncheckedThis = (EndorseMatchSkillMultiplePostCardView) UnsafeCasts.<EndorseMatchSkillMultiplePostCardView>unsafeCast(this);
      injector.injectEndorseMatchSkillMultiplePostCardView(uncheckedThis);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
