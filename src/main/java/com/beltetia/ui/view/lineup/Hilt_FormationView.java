/*
 * Base ConstraintLayout for FormationView that injects its fields from the Hilt view component
 * while the constructor runs. The component manager is built lazily on first use, and the
 * component it returns is cast to the FormationView injector.
 */
package com.beltetia.ui.view.lineup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FormationView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_FormationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Preview in the layout editor has no component, so injection is skipped there; the flag
    // limits injection to one pass per instance.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((FormationView_GeneratedInjector) generatedComponent()).injectFormationView(UnsafeCasts.<FormationView>unsafeCast(this));

    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Built on the first request and reused for the rest of the view's life, so every call returns
    // the same manager.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }
}
