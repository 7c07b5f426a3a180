/*
 * Applies each ValueAnimator frame to one of two views: a match-rating text formatted with a
 * DecimalFormat, or a gradient progress bar driven by its animation data. The general view and
 * data fields carry whichever pair the selector expects.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.beltetia.ui.view.match.MatchRatingElementView;
import com.beltetia.ui.view.widget.gradient.GradientAnimData;
import com.beltetia.ui.view.widget.gradient.GradientProgressBar;

import java.text.DecimalFormat;

public final class RatingAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // selects which update handler is invoked
    public final int kind;
    public final View view;
    public final Object data;

    /**
     * Arguments come as kind, data, view, and the pair must match the selector, for example kind 0
     * needs an AppCompatTextView with a DecimalFormat.
     */
    public RatingAnimationUpdateListener(int kind, Object data, View view) {
        this.kind = kind;
        this.view = view;
        this.data = data;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0: {
                MatchRatingElementView.updateRatingText((AppCompatTextView)view, (DecimalFormat)data, valueAnimator);
                break;
            }
            default: {
                // Every non-zero kind lands here and needs a GradientProgressBar with
                // GradientAnimData.
                GradientProgressBar.updateProgressFromAnimator((GradientProgressBar)view, (GradientAnimData)data, valueAnimator);
                break;
            }
        }
    }

}
