/*
 * Hides a FloatingActionButton while a vertical nested scroll moves content down, and shows it
 * again when the scroll moves content up, using the button's own hide and show animations.
 */
package com.beltetia.animation.layoutbehaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {

    /**
     * The arguments are ignored; the superclass's no-argument constructor runs implicitly.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
    }

    @Override public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
                                                 View directTargetChild, View target, int nestedScrollAxes) {
        // Only an axes value exactly equal to the vertical flag is accepted here; other values go
        // to the superclass.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super
                .onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
                                         View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                                         int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // A disabled button is left as it is, whatever its visibility.
        if (!child.isEnabled()) {
            return;
        }
        // Positive dyConsumed means the scroll consumed downward movement; the visibility check
        // keeps repeated events from restarting the hide.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override public void onHidden(FloatingActionButton fab) {
                    super.onHidden(fab);
                    // INVISIBLE rather than GONE, so the button still receives nested-scroll callbacks.
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            child.show();
        }
    }
}
