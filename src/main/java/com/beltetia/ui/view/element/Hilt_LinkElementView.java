/*
 * Base for LinkElementView, laid out as an ElementFrameLayout, that fills its injected fields
 * during construction by casting the view component to the LinkElementView entry point and calling
 * its inject method on itself. generatedComponent goes through a component manager created lazily
 * and cached in a field.
 */
package com.beltetia.ui.view.element;

import android.content.Context;
import android.util.AttributeSet;

import com.beltetia.domain.models.card.Element;
import com.beltetia.ui.view.element.viewgroups.ElementFrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LinkElementView<T extends Element<?>> extends ElementFrameLayout<T> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_LinkElementView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Edit-mode previews get no injection, so injected fields stay null there.
    if (!isInEditMode() && !injected) {
      injected = true;
      ((LinkElementView_GeneratedInjector) generatedComponent()).injectLinkElementView(UnsafeCasts.<LinkElementView>unsafeCast(this));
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
