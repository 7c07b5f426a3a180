/*
 * Base LinearLayout that injects the FeedPostFabsView subclass while it is being constructed. The
 * constructor gets the view component from a ViewComponentManager built on first use. It then
 * calls the component's FeedPostFabsView injector with this object cast to the subclass.
 */
package com.beltetia.ui.view.feedposts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedPostFabsView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_FeedPostFabsView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Injection is skipped in the layout editor preview (isInEditMode), so the fields stay null
    // there. The flag keeps injection from running twice.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((FeedPostFabsView_GeneratedInjector) generatedComponent()).injectFeedPostFabsView(UnsafeCasts.<FeedPostFabsView>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Built on first use; the constructor's injection is normally that first use.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }
}
