/*
 * Injects a ProfileHeaderView's dependencies as soon as it is constructed. It asks a lazily
 * created ViewComponentManager for the component, casts that component to
 * ProfileHeaderView_GeneratedInjector and hands it this view. The injected flag limits injection
 * to one pass, and layout previews in edit mode skip it.
 */
package com.beltetia.ui.view.profile;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileHeaderView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_ProfileHeaderView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Edit mode has no component to draw from, so injection is skipped there, and the flag stops a
    // second pass.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((ProfileHeaderView_GeneratedInjector) generatedComponent()).injectProfileHeaderView(UnsafeCasts.<ProfileHeaderView>unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Created on first use and then reused, so generatedComponent always reads from the same
      // manager.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
