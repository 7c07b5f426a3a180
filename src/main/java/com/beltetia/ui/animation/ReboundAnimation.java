/*
 * Adds spring-driven press, dialog entrance, scroll-bounce and dismissal motion to views, using
 * Rebound springs for physics and ObjectAnimator for the timed dismissal. Each spring method
 * creates its own SpringSystem and Spring, attaches a listener that maps the spring's current
 * value onto scale, translation or scroll, and then sets an end value to start the motion. The
 * press effect installed by apply() links a touch listener and a spring listener through a view
 * tag keyed by R.id.key_left. That tag holds a copied ACTION_UP event, which can be replayed once
 * the spring comes to rest, so the click fires after the bounce. ReboundOptions carries the
 * minimum scale and the delayed-click flag into apply().
 */
package com.beltetia.ui.animation;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.beltetia.controllers.ScreenParameters;
import com.beltetia.ui.R;
import com.beltetia.utils.TLog;

public class ReboundAnimation {
    public static final float DEFAULT_REBOUND_MINIMUM_SCALE = 0.93f;

    /**
     * Callbacks for showDialog: animatingOut() is checked on every spring update, and while it
     * returns true the spring stops moving the dialog; animateInCompleted() runs each time the
     * spring reaches rest.
     */
    public interface DialogAnimatorInterface {
        boolean animatingOut();
        void animateInCompleted();
    }

    /**
     * Installs the press effect on each view with default options, which apply() substitutes for
     * the null.
     */
    public static void apply(View... views) {
        for (View view : views) {
            ReboundAnimation.apply(view, null);
        }
    }

    /**
     * With a non-null view, both scale axes shrink from startScale to 0.75 over 200 ms, then the
     * view slides to a full screen height below or above over 250 ms, starting from startY. With a
     * null view, the fragment is dismissed at once without animation and the listener is not
     * attached, so fragment must be non-null in that case.
     */
    public static void dismissDialog(final View view,
                                     final DialogFragment fragment,
                                     final float startY,
                                     float startScale,
                                     boolean translateDownwards,
                                     AnimatorListenerAdapter listener) {

        if (view != null) {
            ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, View.SCALE_X, startScale, 0.75f).setDuration(200);
            ObjectAnimator fadeAnim2 = ObjectAnimator.ofFloat(view, View.SCALE_Y, startScale, 0.75f).setDuration(200);
            ObjectAnimator translateAnim = ObjectAnimator.ofFloat(view, "translationY", startY,  ScreenParameters.screenHeight * (translateDownwards ? 1 : -1)).setDuration(250);


            AnimatorSet set = new AnimatorSet();
            // before() chains the slide so that it starts only after both scale animations finish.
            set.play(fadeAnim).with(fadeAnim2).before(translateAnim);
            set.addListener(listener);
            set.start();
        } else {
            TLog.w("dismissDialog failed. View was null");
            fragment.dismiss();
        }

    }

    /**
     * One-shot press bounce down to DEFAULT_REBOUND_MINIMUM_SCALE.
     */
    public static void run(View view) {
        ReboundAnimation.run(view, DEFAULT_REBOUND_MINIMUM_SCALE);
    }

    /**
     * Bounce with no external listener; see the three-argument overload.
     */
    public static void runScrollRebound(final View scrollView, final int maxDistance) {
        ReboundAnimation.runScrollRebound(scrollView, maxDistance, null);
    }

    // TODO: Clean up this and runScrollRebound into one method. Also clean up apply(). Too many similar methods.
    public static void showDialog(@NonNull final View dialogView, final float minimumScale,
                                  @Nullable final DialogAnimatorInterface animatorInterface,
                                  @Nullable final SimpleSpringListener springListener) {
        // Starts the dialog a full screen height down; it stays there until the first spring
        // update moves it.
        dialogView.setTranslationY(ScreenParameters.screenHeight);
        Spring spring = SpringSystem.create().createSpring();
        // Tension 500, friction 20: slower and bouncier than the press spring in apply().
        spring.setSpringConfig(new SpringConfig(500, 20));
        // Forwards each spring event to the optional springListener, and adds the completion and
        // animatingOut() hooks.
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringActivate(Spring spring) {
                super.onSpringActivate(spring);
                if (springListener != null) {
                    springListener.onSpringActivate(spring);
                }
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                super.onSpringAtRest(spring);
                if (springListener != null) {
                    springListener.onSpringAtRest(spring);
                }
                if (animatorInterface != null) {
                    animatorInterface.animateInCompleted();
                }
            }

            @Override
            public void onSpringEndStateChange(Spring spring) {
                super.onSpringEndStateChange(spring);
                if (springListener != null) {
                    springListener.onSpringEndStateChange(spring);
                }
            }

            @Override
            public void onSpringUpdate(Spring spring) {
                if (springListener != null) {
                    springListener.onSpringUpdate(spring);
                }
                if (animatorInterface != null && animatorInterface.animatingOut()) {
                    return;
                }


                // Reversed input range: a spring value of 1.0 gives scale 1.0, and 0.0 gives
                // minimumScale, so newScale falls as the spring nears its start.
                float newScale = (float) SpringUtil.mapValueFromRangeToRange(
                        spring.getCurrentValue(),
                        1.0,
                        0.0,
                        1.0,
                        minimumScale);

                // currentAmount is the distance still left to travel. With minimumScale 0.93 at
                // spring value 0, it is 0.07, giving scale 1 - 0.07*0.2 = 0.986 and translationY
                // 0.07 times half the screen height; at spring value 1.0 both settle at 1 and 0.
                float currentAmount = 1 - newScale;

                dialogView.setScaleX((float) (1.0 - (currentAmount * 0.20)));
                dialogView.setScaleY((float) (1.0 - (currentAmount * 0.20)));

                float translationY = currentAmount * (ScreenParameters.screenHeight / 2);

                dialogView.setTranslationY(translationY);
            }
        });

        // The Handler binds to the calling thread's Looper, so this must be called on a looper
        // thread. The 200 ms delay holds the dialog off-screen before the spring heads for 1.0.
        new Handler().postDelayed(() -> spring.setEndValue(1.0), 200);
    }

    /**
     * Shrinks the view toward minimumScale, then springs back to full size. An ACTION_UP event
     * stored under the R.id.key_left tag is replayed to the view when the spring comes to rest.
     */
    public static void run(final View view, final float minimumScale) {
        Spring spring = SpringSystem.create().createSpring();
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringAtRest(Spring spring) {
                super.onSpringAtRest(spring);
                // Only the rest at the far end reverses the spring. After the return, current and
                // end are both 0.0, so setting 0.0 again changes nothing and the cycle stops.
                if (spring.getCurrentValue() == spring.getEndValue()) {
                    spring.setEndValue(0.0);
                }
            }

            @Override
            public void onSpringUpdate(Spring spring) {
                if (view == null) {
                    return;
                }

                // Spring value 0 maps to scale 1 and value 1 maps to minimumScale; at value 0.5
                // with 0.93 the scale is 0.965.
                float newScale = (float) SpringUtil.mapValueFromRangeToRange(
                        spring.getCurrentValue(),
                        0.0,
                        1.0,
                        1.0,
                        minimumScale);
                view.setScaleX(newScale);
                view.setScaleY(newScale);
                if (view.getTag(R.id.key_left) != null && spring.isAtRest()) {
                    view.onTouchEvent((MotionEvent) view.getTag(R.id.key_left));
                }
            }
        });
        spring.setEndValue(1.0);
    }

    /**
     * Scrolls the view left out to maxDistance and springs it back. The optional listener gets
     * every activate, end-state and update event, but it gets the rest event only after the return
     * to 0.
     */
    public static void runScrollRebound(final View scrollView, final int maxDistance, @Nullable final SpringListener listener) {
        Spring spring = SpringSystem.create().createSpring();
        // Raises the speed below which the spring counts as resting to 10, so each leg is treated
        // as finished sooner.
        spring.setRestSpeedThreshold(10);
        spring.addListener(new SpringListener() {
            @Override
            public void onSpringActivate(Spring spring) {
                if (listener != null) {
                    listener.onSpringActivate(spring);
                }
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                // Rest at end value 1.0 is the outward leg, so the listener is not told; setting
                // the end value to 0.0 then starts the return.
                if (listener != null && spring.getEndValue() == 0.0) {
                    listener.onSpringAtRest(spring);
                }
                spring.setEndValue(0.0);
            }

            @Override
            public void onSpringEndStateChange(Spring spring) {
                if (listener != null) {
                    listener.onSpringEndStateChange(spring);
                }
            }

            @Override
            public void onSpringUpdate(Spring spring) {
                if (listener != null) {
                    listener.onSpringUpdate(spring);
                }
                float newScale = (float) SpringUtil.mapValueFromRangeToRange(
                        spring.getCurrentValue(),
                        0.0,
                        1.0,
                        1.0,
                        0.0);
                // newScale runs 1 to 0 as the spring runs 0 to 1, so scrollX goes from 0 to
                // -maxDistance. With maxDistance 100 and spring value 0.5: (int)(50) - 100 = -50.
                scrollView.setScrollX(((int) (maxDistance * newScale)) - maxDistance);
            }
        });
        spring.setEndValue(1.0);
    }

    public static void apply(final View viewToAnimate,
                             final ReboundOptions options) {
        ReboundAnimation.apply(viewToAnimate, options, false);
    }

    /**
     * Replaces any existing touch listener on the view with the press effect: pressing drives the
     * spring to 1.0 (shrink) and releasing drives it to 0.0. animateElevation also drops the
     * elevation to 1 while pressed and restores it on release.
     */
    public static void apply(final View viewToAnimate,
                             final ReboundOptions options,
                             boolean animateElevation) {
        if (viewToAnimate == null) {
            TLog.w("ReboundAnimation.apply viewToAnimate was null");
            return;
        }

        // The ReboundOptions static getters read fields directly, so a null options would fail;
        // defaults are substituted here.
        final ReboundOptions animationOptions =
                options == null ? new ReboundOptions() : options;

        final Spring spring = SpringSystem.create().createSpring();
        // tension, friction
        spring.setSpringConfig(new SpringConfig(1000, 30));

        // A one-element array so the touch listener can overwrite the captured value. It holds the
        // elevation from the last ACTION_DOWN, which is what CANCEL and UP restore.
        final float[] elevation = {viewToAnimate.getElevation()};

        viewToAnimate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        elevation[0] = viewToAnimate.getElevation();
                        // Clears an event left from an earlier press so a stale click is not
                        // replayed.
                        viewToAnimate.setTag(R.id.key_left, null);
                        spring.setEndValue(1.0);
                        if (animateElevation) {
                            final ObjectAnimator elevationSpring = ObjectAnimator.ofFloat(viewToAnimate,
                                    "elevation",
                                    viewToAnimate.getElevation(), 1);
                            elevationSpring.setDuration(100);
                            elevationSpring.start();
                        }
                        // DOWN falls through to return false, so the view's own touch handling
                        // also sees it and can enter its pressed state.
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        viewToAnimate.setTag(R.id.key_left, null);
                        spring.setEndValue(0.0);
                        if (animateElevation) {
                            final ObjectAnimator elevationSpring = ObjectAnimator.ofFloat(viewToAnimate,
                                    "elevation",
                                    viewToAnimate.getElevation(), elevation[0]);
                            elevationSpring.setDuration(200);
                            elevationSpring.start();
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        // With delayed clicks, a copy of the UP event is kept, because the
                        // original event is recycled after dispatch; the spring listener later
                        // replays it.
                        if (ReboundOptions.isDelayClickUntilAtRest(animationOptions)) {
                            viewToAnimate.setTag(R.id.key_left, MotionEvent.obtain(event));
                        } else {
                            viewToAnimate.onTouchEvent(event);
                        }
                        spring.setEndValue(0.0);
                        if (animateElevation) {
                            final ObjectAnimator elevationSpring = ObjectAnimator.ofFloat(viewToAnimate,
                                    "elevation",
                                    viewToAnimate.getElevation(), elevation[0]);
                            elevationSpring.setDuration(200);
                            elevationSpring.start();
                        }
                        // Returning true consumes UP, so the view sees it only through the forward
                        // or replay above and not a second time.
                        return true;

                }
                return false;
            }
        });

        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                // Spring value 0 maps to scale 1.0 and value 1.0 maps to the option's minimum
                // scale.
                float newScale = (float) SpringUtil.mapValueFromRangeToRange(
                        spring.getCurrentValue(),
                        0.0,
                        1.0,
                        1.0,
                        ReboundOptions.getMinimumScale(animationOptions));
                viewToAnimate.setScaleX(newScale);
                viewToAnimate.setScaleY(newScale);
                // Replays the stored UP event once the spring reports rest after release, so the
                // click lands when the bounce has settled.
                if (ReboundOptions.isDelayClickUntilAtRest(animationOptions) &&
                        viewToAnimate.getTag(R.id.key_left) != null && spring.isAtRest()) {
                    viewToAnimate.onTouchEvent((MotionEvent) viewToAnimate.getTag(R.id.key_left));
                }
            }
        });
    }

    /**
     * Detaches the press effect by clearing the touch listener; the scale is left as it is.
     */
    public static void remove(View views) {
        views.setOnTouchListener(null);
    }

    /**
     * Builder-style options for apply(); each setter returns the same instance for chaining.
     */
    public static class ReboundOptions {
        private boolean delayClickUntilAtRest = false;
        private float minimumScale = DEFAULT_REBOUND_MINIMUM_SCALE;

        public ReboundOptions minimumScale(float minimumScale) {
            this.minimumScale = minimumScale;
            return this;
        }

        public ReboundOptions delayClickUntilAtRest() {
            delayClickUntilAtRest = true;
            return this;
        }

        public static boolean isDelayClickUntilAtRest(ReboundOptions options) {
            return options.delayClickUntilAtRest;
        }

        public static float getMinimumScale(ReboundOptions options) {
            return options.minimumScale;
        }
    }
}
