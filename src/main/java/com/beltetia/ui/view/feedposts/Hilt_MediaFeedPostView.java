/*
 * Base for media feed post views. Unlike the FabsView and TextFeedPostView bases, it does not
 * inject in its constructor: inject() must be called explicitly. inject gets the view component
 * from a ViewComponentManager built on first use and passes this object, cast to
 * MediaFeedPostView, to the component's injector. Subclasses override inject to use their own
 * injectors.
 */
package com.beltetia.ui.view.feedposts;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MediaFeedPostView extends FeedPostView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_MediaFeedPostView(Context context, AttributeSet attrs, int defStyle,
      int defStyleRes) {
    // This constructor only forwards its arguments to FeedPostView. The injected fields stay unset
    // until inject() runs.
    super(context, attrs, defStyle, defStyleRes);
  }

  public void inject() {
    // Guarded by the flag, so repeated inject() calls do nothing after the first.
    if (!injected) {
      injected = true;
      ((MediaFeedPostView_GeneratedInjector) generatedComponent()).injectMediaFeedPostView(UnsafeCasts.<MediaFeedPostView>unsafeCast(this));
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
