// Stand-in for fabbutton (mbanje.kurt.fabbutton, not served by any registry here): an animation
// listener whose callbacks do nothing until overridden.
package mbanje.kurt.fabbutton;

import android.view.animation.Animation;

public final class AnimationUtils {
    private AnimationUtils() {
    }

    public abstract static class AnimationListenerAdapter implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
