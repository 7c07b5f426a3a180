/*
 * Passes each animation frame, with a shared DecimalFormat, to one of two static ZaldeTroView
 * update routines, one for the rating and one for its text.
 */
package zaldetro;

import android.animation.ValueAnimator;

import com.beltetia.ui.view.widget.gradient.ZaldeTroView;

import java.text.DecimalFormat;

/**
 * Applies animator frames to a ZaldeTroView using the given format.
 */
public final class ZaldeTroAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    // selects which update handler is invoked
    public final int kind;
    public final ZaldeTroView view;
    public final DecimalFormat format;

    public ZaldeTroAnimationListener(ZaldeTroView view, DecimalFormat format, int kind) {
        this.kind = kind;
        this.view = view;
        this.format = format;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Only 0 selects the rating update; any other value runs the text update. Both branches
        // receive the same view and format, so one view can have two listeners that differ only in
        // selector.
        switch (kind) {
            case 0: {
                ZaldeTroView.applyRatingUpdate(view, format, valueAnimator);
                break;
            }
            default: {
                ZaldeTroView.applyRatingTextUpdate(view, format, valueAnimator);
                break;
            }
        }
    }

}
