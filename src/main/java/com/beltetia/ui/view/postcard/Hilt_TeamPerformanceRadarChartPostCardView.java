/*
 * Gives TeamPerformanceRadarChartPostCardView its dependencies while it is built. Unlike the
 * card-based variants, it extends PostCardView directly. After that constructor returns, it
 * fetches the view's component through componentManager and asks it to inject this instance. The
 * cast assumes this object is a TeamPerformanceRadarChartPostCardView.
 */
package com.beltetia.ui.view.postcard;

import android.content.Context;
import android.util.AttributeSet;

import com.beltetia.domain.models.postcard.PostCard;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TeamPerformanceRadarChartPostCardView<T extends PostCard> extends PostCardView<T> implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    public Hilt_TeamPerformanceRadarChartPostCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Edit-mode previews get no injection; injected becomes true before the call, so injection
        // happens once.
        if (!isInEditMode() && !injected) {
            injected = true;
            ((TeamPerformanceRadarChartPostCardView_GeneratedInjector) generatedComponent()).injectTeamPerformanceRadarChartPostCardView((TeamPerformanceRadarChartPostCardView) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager;
    }

    /**
     * Delegates to the manager, which builds the component on the first request.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
