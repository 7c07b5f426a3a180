/*
 * Hides a view by sliding it up by its own height and fading it out when a RecyclerView scrolls
 * down, and restores it when the list scrolls up. The state lives in a view tag under the
 * R.id.splash_rl key: 0 means shown and View.GONE means hidden. onScrolled reads that tag to
 * choose a direction. mIsAnimatingOut keeps a running hide from being restarted by later scroll
 * events.
 */
package com.beltetia.animation.layoutbehaviors;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetia.core.R;

public class ShowHideViewOnScrollAnimator extends RecyclerView.OnScrollListener {
    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    private              boolean      mIsAnimatingOut;
    private              View         view;

    public ShowHideViewOnScrollAnimator(View view) {
        mIsAnimatingOut = false;
        this.view = view;
        // The tag must exist before the first onScrolled, which unboxes it to int.
        view.setTag(R.id.splash_rl, 0);
    }

    public void animateIn() {
        view.setVisibility(View.VISIBLE);
        // Marking the view shown at once stops the next upward scroll from starting a second show.
        view.setTag(R.id.splash_rl, 0);
        ViewCompat.animate(view).translationY(0).scaleX(1.0F).scaleY(1.0F).alpha(1.0F)
                .setInterpolator(INTERPOLATOR).withLayer().setListener(
                new ViewPropertyAnimatorListener() {

                    @Override
                    public void onAnimationStart(android.view.View view) {
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }

                    @Override
                    public void onAnimationEnd(android.view.View view) {
                        view.setTag(R.id.splash_rl, 0);
                    }
                }).start();
    }

    public void animateOut() {
        if (view == null) {
            return;
        }
        // A negative translation equal to the height moves the view fully above its own bounds,
        // e.g. -120 for a 120 px view.
        ViewCompat.animate(view).translationY(-view.getHeight()).alpha(0).setInterpolator(INTERPOLATOR)
                .withLayer().setListener(
                new ViewPropertyAnimatorListener() {

                    @Override
                    public void onAnimationStart(android.view.View view) {
                        mIsAnimatingOut = true;
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                        mIsAnimatingOut = false;
                    }

                    @Override
                    public void onAnimationEnd(android.view.View view) {
                        mIsAnimatingOut = false;
                        // Only a completed hide marks the view hidden. The listener's parameter
                        // shadows the field, so the field is named through the outer instance.
                        ShowHideViewOnScrollAnimator.this.view.setTag(R.id.splash_rl, View.GONE);
                    }
                }).start();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // A downward scroll hides only when no hide is running and the tag says shown; an upward
        // scroll shows for any non-zero tag.
        if (dy > 0 && !mIsAnimatingOut && 0 == ((int) view.getTag(R.id.splash_rl))) {
            // User scrolled down and the view is currently visible -> hide the view
            animateOut();
        } else if (dy < 0 && ((int) view.getTag(R.id.splash_rl)) != 0) {
            // User scrolled up and the view is currently not visible -> show the view
            animateIn();
        }
    }
}
