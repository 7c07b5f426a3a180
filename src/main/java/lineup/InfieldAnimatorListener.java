/*
 * Forwards each animation frame to LineupInfieldView with the held player view and the animator.
 * Kind 0 updates the view's horizontal bias and any other kind its vertical bias, so one class
 * serves both axes and the kind is fixed at construction.
 */
package lineup;

import android.animation.ValueAnimator;

import com.beltetia.ui.view.FieldPlayerItemView;
import com.beltetia.ui.view.lineup.LineupInfieldView;

public final class InfieldAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
  public final int kind;
  public final FieldPlayerItemView view;

  public InfieldAnimatorListener(FieldPlayerItemView view, int kind) {
    this.kind = kind;
    this.view = view;
  }

  public final void onAnimationUpdate(ValueAnimator animator) {
    switch (kind) {
      case 0:
        LineupInfieldView.updateHorizontalBias(this.view, animator);
        return;
      default:
        LineupInfieldView.updateVerticalBias(this.view, animator);
        return;
    }
  }
}
