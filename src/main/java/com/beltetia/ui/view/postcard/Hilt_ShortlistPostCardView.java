/*
 * Hilt base for ShortlistPostCardView, which takes only a Context. It builds CardPostCardView with
 * null attributes, style 0 and false, then injects the subclass through the view's component.
 */
package com.beltetia.ui.view.postcard;

import android.content.Context;
import android.view.View;

import com.beltetia.domain.models.postcard.PostCard;
import com.beltetia.ui.view.CardPostCardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;

public abstract class Hilt_ShortlistPostCardView<T extends PostCard> extends CardPostCardView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_ShortlistPostCardView(Context context) {
    super(context, null, 0, false);
    // Sets the flag first, so this constructor injects once at most. unsafeCast is unchecked, so
    // this must be a ShortlistPostCardView.
    if (!injected) {
      injected = true;
      ((ShortlistPostCardView_GeneratedInjector) generatedComponent()).injectShortlistPostCardView(UnsafeCasts.<ShortlistPostCardView>unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on demand and cached. false resolves the view's component without fragment bindings.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @NotNull
  @Override
  public View getRootView() {
    return super.getRootView();
  }
}
