/*
 * Gives FeedPostCardView Hilt injection at construction. The constructor resolves the view's
 * generated component through a lazily built ViewComponentManager. It casts the component to
 * FeedPostCardView_GeneratedInjector and injects this view, which fills the fields that
 * FeedPostCardView_MembersInjector sets.
 */
package com.beltetia.ui.view.postcard;

import android.content.Context;
import android.util.AttributeSet;

import com.beltetia.domain.models.postcard.PostCard;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedPostCardView<T extends PostCard> extends PostCardView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_FeedPostCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The flag is set before injecting, so the view is injected at most once; edit-mode instances
    // are left uninjected.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((FeedPostCardView_GeneratedInjector) generatedComponent()).injectFeedPostCardView(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The first call creates the manager and later calls return the cached one.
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
