/*
 * Sends a click to MatchRatingElementView together with the stored rating element, handing it to
 * either the previous-rating or the all-season-rating handler.
 */
package app.ui.listeners;

import android.view.View;

import com.beltetia.domain.models.card.elements.RatingElement;
import com.beltetia.ui.view.match.MatchRatingElementView;

public final class RatingElementClickListener implements View.OnClickListener {
    // selects which click handler is invoked
    public final int kind;
    public final RatingElement element;

    public RatingElementClickListener(RatingElement element, int kind) {
        this.kind = kind;
        this.element = element;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the previous-rating handler; any other value, negatives included, picks
        // the all-season one.
        switch (this.kind) {
            case 0: {
                MatchRatingElementView.onPreviousRatingClick(element, view);
                break;
            }
            default: {
                MatchRatingElementView.onAllSeasonRatingClick(element, view);
                break;
            }
        }
    }

}
