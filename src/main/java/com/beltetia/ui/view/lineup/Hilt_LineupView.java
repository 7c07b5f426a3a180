/*
 * Base FrameLayout for LineupView that pulls its fields from the Hilt view component inside the
 * constructor, reaching the component through a lazily built ViewComponentManager. It also offers
 * two public methods that fire the view's click listener.
 */
package com.beltetia.ui.view.lineup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LineupView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_LineupView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Edit-mode previews have no component, so injection is skipped there; the flag keeps it from
    // running a second time.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((LineupView_GeneratedInjector) generatedComponent()).injectLineupView(UnsafeCasts.<LineupView>unsafeCast(this));

    }
  }

  /**
   * Both this and forwardClick run callOnClick, which invokes any attached OnClickListener and
   * reports whether one existed; that result is dropped here.
   */
  public void dispatchClick() {
    callOnClick();
  }

  public void forwardClick() {
    callOnClick();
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
