/*
 * Base for BeltetiaElementCardView that injects fields only when inject is called, by casting the
 * view component to the BeltetiaElementCardView entry point and passing itself in; its three
 * constructors just pass through to CardView. The injected flag makes repeat inject calls do
 * nothing, and the component manager is built once, on first request.
 */
package com.beltetia.ui.view.element;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_BeltetiaElementCardView extends CardView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  /**
   * Subclass constructors call this after super returns and outside edit mode, since none of these
   * constructors inject.
   */
  public final void inject() {
    if (!injected) {
      injected = true;
      ((BeltetiaElementCardView_GeneratedInjector) generatedComponent()).injectBeltetiaElementCardView(UnsafeCasts.<BeltetiaElementCardView>unsafeCast(this));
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

  public Hilt_BeltetiaElementCardView(Context context) {
    super(context);
  }

  public Hilt_BeltetiaElementCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public Hilt_BeltetiaElementCardView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
