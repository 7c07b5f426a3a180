/*
 * Fills the injected fields of TeamJoinStatusPostCardView during construction. CardPostCardView's
 * constructor runs first. Then generatedComponent creates or reuses the ViewComponentManager, and
 * the component injects the cast instance. Nothing that the superclass constructor calls can rely
 * on those fields.
 */
package com.beltetia.ui.view.postcard;

import android.content.Context;
import android.util.AttributeSet;

import com.beltetia.domain.models.postcard.PostCard;
import com.beltetia.ui.view.CardPostCardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TeamJoinStatusPostCardView<T extends PostCard> extends CardPostCardView<T> implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    public Hilt_TeamJoinStatusPostCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // No injection happens when isInEditMode reports a layout preview.
        if (!isInEditMode() && !injected) {
            injected = true;
            ((TeamJoinStatusPostCardView_GeneratedInjector) generatedComponent()).injectTeamJoinStatusPostCardView((TeamJoinStatusPostCardView) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * The manager is built on the first call and kept afterwards; the false argument asks for a
     * component without fragment bindings.
     */
    @Override
    public final ViewComponentManager componentManager() {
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
