/*
 * Injects Top3PlayersPostCardView, which builds on AchievementPostCardView. The superclass
 * constructor runs first; then the code looks up the view component and calls its injector with
 * this object. The injected fields are therefore still unset during AchievementPostCardView's
 * constructor.
 */
package com.beltetia.ui.view.postcard;

import android.content.Context;
import android.util.AttributeSet;

import com.beltetia.domain.models.postcard.PostCard;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_Top3PlayersPostCardView<T extends PostCard> extends AchievementPostCardView<T> implements GeneratedComponentManagerHolder {
    /**
     * Created lazily by componentManager and reused by every generatedComponent call.
     */
    private ViewComponentManager componentManager;
    private boolean injected;

    public Hilt_Top3PlayersPostCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Skipped in layout previews.
        if (!isInEditMode() && !injected) {
            injected = true;
            ((Top3PlayersPostCardView_GeneratedInjector) generatedComponent()).injectTop3PlayersPostCardView((Top3PlayersPostCardView) UnsafeCasts.unsafeCast(this));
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
