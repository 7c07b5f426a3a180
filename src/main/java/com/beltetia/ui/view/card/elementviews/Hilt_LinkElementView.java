/*
 * Hilt base class for LinkElementView. Its constructor gets the view's Hilt component from a
 * lazily built ViewComponentManager, casts it to LinkElementView_GeneratedInjector and injects
 * this view's fields. Because this runs in the superclass constructor, the fields are set before
 * any subclass constructor body runs.
 */
package com.beltetia.ui.view.card.elementviews;

import android.content.Context;
import android.util.AttributeSet;

import com.beltetia.domain.models.card.Element;
import com.beltetia.ui.view.element.viewgroups.ElementFrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.Nullable;

public abstract class Hilt_LinkElementView<T extends Element<?>> extends ElementFrameLayout<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_LinkElementView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The injected flag keeps injection to a single pass per instance.
    if (!injected) {
      injected = true;
      LinkElementView_GeneratedInjector injector = (LinkElementView_GeneratedInjector) generatedComponent();
      // This cast is safe as long as the subclass extends the injected super class.
      injector.injectLinkElementView(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is built on the first call and reused afterwards, so every generatedComponent
    // call goes through the same manager.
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
