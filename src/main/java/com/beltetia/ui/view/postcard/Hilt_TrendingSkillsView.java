/*
 * Injects TrendingSkillsView, a ConstraintLayout, during construction. After ConstraintLayout's
 * constructor runs, the view's component comes from the ViewComponentManager and receives this
 * instance. Layout-editor previews, detected through isInEditMode, get no injection at all.
 */
package com.beltetia.ui.view.postcard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TrendingSkillsView extends ConstraintLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    public Hilt_TrendingSkillsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode() && !injected) {
            injected = true;
            ((TrendingSkillsView_GeneratedInjector) generatedComponent()).injectTrendingSkillsView((TrendingSkillsView) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Returns the same manager on every call once the first call has created it; false means no
     * fragment bindings are requested.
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
