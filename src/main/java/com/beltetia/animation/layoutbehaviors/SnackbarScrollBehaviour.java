/*
 * Adds bottom padding to a scrolling view equal to how far a Snackbar layout has risen into view,
 * so content above it stays reachable; the view depends only on Snackbar layouts.
 */
package com.beltetia.animation.layoutbehaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;

@SuppressWarnings("UnusedParameters")
public class SnackbarScrollBehaviour extends AppBarLayout.ScrollingViewBehavior {


    public SnackbarScrollBehaviour(Context context, AttributeSet attrs) {
        super();

    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Example: a 144 px Snackbar at translation 0 gives padding 144; at translation 144 it
        // gives 0.
        child.setPadding(0, 0, 0, (int) -Math.min(0, dependency.getTranslationY() - dependency.getHeight()));
        return true;
    }
}
