/*
 * Hides a footer view by sliding it down and fading it out when a nested scroll inside a
 * CoordinatorLayout consumes downward distance, and brings it back when scrolling consumes upward
 * distance. onNestedScroll picks the direction and calls animateOut or animateIn. The hide
 * animation's listener shares mIsAnimatingOut with onNestedScroll. Separately,
 * onDependentViewChanged lifts the footer above any Snackbar layout and records that offset in
 * dependentViewTranslationY, so a later show returns to it instead of to zero.
 */
package com.beltetia.animation.layoutbehaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.snackbar.Snackbar;

public class FooterScrollBehaviour extends CoordinatorLayout.Behavior<View> {

    /**
     * Shared by both animations and by every instance of this class.
     */
    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    /**
     * Last offset computed from a Snackbar; it is zero until a Snackbar layout is seen, and it is
     * never positive because of the min with 0.
     */
    private              float        dependentViewTranslationY;
    /**
     * True from the start of a hide animation until its end or cancel.
     */
    private              boolean      mIsAnimatingOut;

    @SuppressWarnings("UnusedParameters")
    public FooterScrollBehaviour(Context context, AttributeSet attrs) {
        super();
        mIsAnimatingOut = false;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target,
                                       int nestedScrollAxes) {
        // Accepts only when the axes equal the vertical flag exactly; any other mask, such as
        // vertical plus horizontal, is left to the superclass.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super
                .onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed,
                               int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super
                .onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // The flag stops each scroll event from restarting the hide. Visibility turns INVISIBLE only at
        // the hide's end, so the show branch can't fire mid-hide.
        if (dyConsumed > 0 && !this.mIsAnimatingOut && child.getVisibility() == View.VISIBLE) {
            // User scrolled down and the footer is currently visible -> hide the footer
            animateOut(child);
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            // User scrolled up and the footer is currently not visible -> show the footer
            animateIn(child);
        }
    }

    private void animateOut(final View button) {
        // Moves the view 168 pixels down and fades it to transparent. The listener sets the flag
        // at start and clears it on end or cancel, and only a completed hide makes the view
        // INVISIBLE.
        ViewCompat.animate(button).translationY(168.0F).alpha(0).setInterpolator(INTERPOLATOR)
                .withLayer().setListener(
                new ViewPropertyAnimatorListener() {

                    @Override
                    public void onAnimationStart(android.view.View view) {
                        FooterScrollBehaviour.this.mIsAnimatingOut = true;
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                        FooterScrollBehaviour.this.mIsAnimatingOut = false;
                    }

                    @Override
                    public void onAnimationEnd(android.view.View view) {
                        FooterScrollBehaviour.this.mIsAnimatingOut = false;
                        view.setVisibility(View.INVISIBLE);
                    }
                }).start();
    }

    private void animateIn(View button) {
        button.setVisibility(View.VISIBLE);
        // Returns to the Snackbar offset rather than 0 so the footer stays clear of it. Clearing
        // the listener stops the hide listener from setting INVISIBLE again.
        ViewCompat.animate(button).translationY(dependentViewTranslationY).scaleX(1.0F).scaleY(1.0F)
                .alpha(1.0F).setInterpolator(INTERPOLATOR).withLayer().setListener(null).start();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (layoutDependsOn(parent, child, dependency)) {
            // Example: a Snackbar 144 px tall at translation 0 gives min(0, -144) = -144, lifting
            // the footer by its full height; once the Snackbar has slid down to 144 the result is
            // 0.
            dependentViewTranslationY = Math
                    .min(0, dependency.getTranslationY() - dependency.getHeight());
            child.setTranslationY(dependentViewTranslationY);
            // Returning true tells the CoordinatorLayout that the child's position changed.
            return true;
        }
        return false;
    }
}
