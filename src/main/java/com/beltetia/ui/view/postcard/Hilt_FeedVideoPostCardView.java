/*
 * Hilt base class for FeedVideoPostCardView, placed on top of FeedMediaPostCardView. Once the
 * parent constructor finishes, the view looks up its generated component via a cached
 * ViewComponentManager. It casts the component to FeedVideoPostCardView_GeneratedInjector and
 * injects itself.
 */
package com.beltetia.ui.view.postcard;

import android.content.Context;
import android.util.AttributeSet;

import com.beltetia.domain.models.postcard.PostCard;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedVideoPostCardView<T extends PostCard> extends FeedMediaPostCardView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_FeedVideoPostCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Nothing is injected in edit mode. Outside it, the injected flag ensures a single injection
    // per instance.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((FeedVideoPostCardView_GeneratedInjector) generatedComponent()).injectFeedVideoPostCardView(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // A lazy check creates the manager once per view; the other members rely on that cached
    // manager.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
