/*
 * Hilt base for SupportedUserPostCardView, which is created from a Context alone. It builds
 * CardPostCardView with null attributes and style 0, then injects the subclass through the view's
 * component.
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

public abstract class Hilt_SupportedUserPostCardView<T extends PostCard> extends CardPostCardView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_SupportedUserPostCardView(Context context) {
    super(context, null, 0);
    if (!injected) {
      // Injection happens after the super call, so the superclass constructor sees no injected
      // fields. The flag allows this at most once per instance.
      injected = true;
      ((SupportedUserPostCardView_GeneratedInjector) generatedComponent()).injectSupportedUserPostCardView(UnsafeCasts.<SupportedUserPostCardView>unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Built on the first request and kept. false resolves without fragment bindings.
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
