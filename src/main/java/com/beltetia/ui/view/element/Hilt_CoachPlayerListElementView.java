/*
 * Base for CoachPlayerListElementView that injects its fields from its three-argument constructor,
 * right after the ElementConstraintLayout constructor returns. It casts the view component to the
 * CoachPlayerListElementView entry point and passes itself in, and the component manager behind
 * generatedComponent is built on first request and then reused.
 */
package com.beltetia.ui.view.element;

import android.content.Context;
import android.util.AttributeSet;

import com.beltetia.domain.models.card.Element;
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CoachPlayerListElementView<T extends Element<?>> extends ElementConstraintLayout<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_CoachPlayerListElementView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Skipped in edit mode, where no injection happens; the flag keeps injection to a single pass.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((CoachPlayerListElementView_GeneratedInjector) generatedComponent()).injectCoachPlayerListElementView(UnsafeCasts.<CoachPlayerListElementView>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }
}
