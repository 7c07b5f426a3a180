/*
 * Base ConstraintLayout for BioPhoneView that injects its fields from the view-level Hilt
 * component while the three-argument constructor runs. The component manager is created on first
 * use and then reused.
 */
package com.beltetia.ui.view.bio.edit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BioPhoneView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_BioPhoneView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Inject views on runtime.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((BioPhoneView_GeneratedInjector) generatedComponent()).injectBioPhoneView(UnsafeCasts.<BioPhoneView>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Unlike the activity's manager, this lazy creation has no lock.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }
}
