/*
 * Base for MissingTeamView that runs Hilt field injection inside its constructor. It lazily builds
 * a ViewComponentManager tied to this view and takes the component from it. It then calls the
 * MissingTeamView injector on itself, so subclass fields are filled before the subclass
 * constructor body runs.
 */
package com.beltetia.ui.view.team.join.missing.team;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MissingTeamView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_MissingTeamView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Injection is skipped in edit mode, and the flag limits it to a single run per instance.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((MissingTeamView_GeneratedInjector) generatedComponent()).injectMissingTeamView(UnsafeCasts.<MissingTeamView>unsafeCast(this));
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
