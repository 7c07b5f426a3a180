/*
 * Base for MatchResultElementView, an ElementLinearLayout, whose constructor requests the view
 * component, casts it to the MatchResultElementView entry point and injects itself once. The
 * component manager is created only when first needed and reused by every later generatedComponent
 * call.
 */
package com.beltetia.ui.view.element;

import android.content.Context;
import android.util.AttributeSet;

import com.beltetia.domain.models.card.Element;
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MatchResultElementView<T extends Element<?>> extends ElementLinearLayout<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_MatchResultElementView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Injection runs only outside edit mode, and the injected flag stops it from running twice on
    // the same instance.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((MatchResultElementView_GeneratedInjector) generatedComponent()).injectMatchResultElementView(UnsafeCasts.<MatchResultElementView>unsafeCast(this));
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
