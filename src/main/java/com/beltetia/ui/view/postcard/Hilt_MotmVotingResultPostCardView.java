/*
 * Base view that injects MotmVotingResultPostCardView's dependencies right after the PostCardView
 * constructor. Component access goes through one ViewComponentManager, made on demand. The
 * constructor casts the component to MotmVotingResultPostCardView_GeneratedInjector and passes
 * this view to it.
 */
package com.beltetia.ui.view.postcard;

import android.content.Context;
import android.util.AttributeSet;

import com.beltetia.domain.models.postcard.PostCard;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MotmVotingResultPostCardView<T extends PostCard> extends PostCardView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Created the first time it is needed, then cached. false means the view uses no fragment
      // bindings.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  public Hilt_MotmVotingResultPostCardView(Context context, AttributeSet attrs, int defStyle) {
    // Superclass construction completes before injection, so injected members are unset until
    // then.
    super(context, attrs, defStyle);
    // Skipped for editor previews. The injected flag ensures a single injection.
    if (!isInEditMode() && !injected) {
      injected = true;
      MotmVotingResultPostCardView_GeneratedInjector injector = (MotmVotingResultPostCardView_GeneratedInjector) generatedComponent();
      // A ClassCastException is thrown unless the object is a MotmVotingResultPostCardView.
      MotmVotingResultPostCardView uncheckedThis = (MotmVotingResultPostCardView) UnsafeCasts.<MotmVotingResultPostCardView>unsafeCast(this);
      injector.injectMotmVotingResultPostCardView(uncheckedThis);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
