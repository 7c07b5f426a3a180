/*
 * Hilt base class for InvitePostCardView. Unlike the other post-card bases, its constructor takes
 * a ContextThemeWrapper and a CardPostCardView.Elevation and passes both to the parent. It then
 * resolves the generated component through a cached ViewComponentManager, casts it to
 * InvitePostCardView_GeneratedInjector and injects the view.
 */
package com.beltetia.ui.view.postcard;

import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.beltetia.domain.models.postcard.PostCard;
import com.beltetia.ui.view.CardPostCardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvitePostCardView<T extends PostCard> extends CardPostCardView<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_InvitePostCardView(ContextThemeWrapper context, AttributeSet attrs, int defStyleAttr,
      CardPostCardView.Elevation elevation) {
    super(context, attrs, defStyleAttr, elevation);
    // Injection runs only after the parent constructor has applied the elevation. It is skipped in
    // edit mode and limited to one run by the injected flag.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((InvitePostCardView_GeneratedInjector) generatedComponent()).injectInvitePostCardView(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is created on the first request and then reused for every lookup of the
    // generated component.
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
