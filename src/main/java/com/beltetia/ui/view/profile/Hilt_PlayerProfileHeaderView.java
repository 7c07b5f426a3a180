/*
 * Base class for PlayerProfileHeaderView that fills the view's fields during construction. Each
 * constructor first runs the matching ConstraintLayout constructor. It then gets the view's Hilt
 * component through componentManager, which creates it lazily, and calls
 * injectPlayerProfileHeaderView on this object cast to the subclass.
 */
package com.beltetia.ui.view.profile;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlayerProfileHeaderView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  /**
   * Set to true before injection runs, so any later constructor path on the same object skips
   * injection and fields are filled at most once.
   */
  private boolean injected = false;

  /**
   * Null until componentManager is first called. After that it holds the one manager this view
   * uses.
   */
  private ViewComponentManager componentManager;

  public Hilt_PlayerProfileHeaderView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // Injection happens only after super returns. Any code that ConstraintLayout's constructor
    // reaches therefore sees the injected fields still unset.
    if (!injected) {
      injected = true;
      ((PlayerProfileHeaderView_GeneratedInjector) generatedComponent()).injectPlayerProfileHeaderView(UnsafeCasts.<PlayerProfileHeaderView>unsafeCast(this));
    }
  }

  public Hilt_PlayerProfileHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!injected) {
      injected = true;
      ((PlayerProfileHeaderView_GeneratedInjector) generatedComponent()).injectPlayerProfileHeaderView(UnsafeCasts.<PlayerProfileHeaderView>unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on the first call and then reused, so every call returns the same manager and
    // therefore the same component.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Returns the component as a plain Object. The constructors cast it to
    // PlayerProfileHeaderView_GeneratedInjector, which works only if that interface is part of the
    // component the manager builds.
    return componentManager().generatedComponent();
  }
}
