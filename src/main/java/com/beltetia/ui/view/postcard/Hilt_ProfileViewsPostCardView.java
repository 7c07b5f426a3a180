/*
 * Injects the dependencies of ProfileViewsPostCardView while it is being constructed. The
 * constructor first lets CardPostCardView build the card with the given elevation. It then gets a
 * view-level component through a lazily created ViewComponentManager and passes this instance to
 * that component's injector. As a result, injected fields are filled only after the superclass
 * constructor returns.
 */
package com.beltetia.ui.view.postcard;

import android.content.Context;
import android.util.AttributeSet;

import com.beltetia.domain.models.postcard.PostCard;
import com.beltetia.ui.view.CardPostCardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileViewsPostCardView<T extends PostCard> extends CardPostCardView<T> implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    public Hilt_ProfileViewsPostCardView(Context context, AttributeSet attrs, int defStyle, Elevation cardElevation) {
        super(context, attrs, defStyle, cardElevation);
        // Previews in the layout editor skip injection, and the flag records that injection has
        // run.
        if (!isInEditMode() && !injected) {
            injected = true;
            ((ProfileViewsPostCardView_GeneratedInjector) generatedComponent()).injectProfileViewsPostCardView((ProfileViewsPostCardView) UnsafeCasts.unsafeCast(this));
        }
    }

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
