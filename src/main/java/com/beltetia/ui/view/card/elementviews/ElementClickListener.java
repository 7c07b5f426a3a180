/*
 * One View.OnClickListener stands in for seven click handlers across several views and adapters.
 * The value of caseIndex picks the handler, and the three untyped slots are cast to that handler's
 * argument types before the clicked view is passed last. Callers must pair each caseIndex with
 * objects of the matching types, or onClick throws ClassCastException.
 */
package com.beltetia.ui.view.card.elementviews;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.beltetia.domain.models.Origin;
import com.beltetia.domain.models.card.Action;
import com.beltetia.domain.models.card.CtaAction;
import com.beltetia.domain.models.card.elements.RatingElement;
import com.beltetia.domain.models.card.elements.TeamElement;
import com.beltetia.lib.extension.android.LayoutContainerViewHolder;
import com.beltetia.ui.view.club.FilterItemAdapter;
import com.beltetia.ui.view.element.TeamElementView;
import com.beltetia.ui.view.match.MatchRatingElementView;
import com.beltetia.ui.view.postcard.PostCardAdapter;

import io.intercom.android.sdk.blocks.VideoFile;

import kotlin.jvm.functions.Function3;

/**
 * Shared view click listener that forwards a click, together with three stored values,
 * to the handler selected by {@code caseIndex}.
 */
public final class ElementClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Values 0 to 5 pick a specific handler; any other value, negatives included, falls to the
     * last VideoFile handler.
     */
    public final int caseIndex;

    /**
     * The parameter order (first, caseIndex, second, third) differs from the field order, so
     * callers pass caseIndex second.
     */
    public ElementClickListener(Object first, int caseIndex, Object second, Object third) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // The casts run at click time, not at construction, so a mismatched slot only shows up
        // when the view is clicked.
        switch (caseIndex) {
            case 0 -> MultipleCallToActionsElementView.openCallToAction((Origin) first, (CtaAction) second, (MultipleCallToActionsElementView) third, view);
            case 1 -> FilterItemAdapter.dispatchFilterItemClick((LayoutContainerViewHolder) first, (Function3) second, (FilterItemAdapter) third, view);
            case 2 -> TeamElementView.onDetailActionClick((Action) first, (TeamElement) second, (TeamElementView) third, view);
            case 3 -> MatchRatingElementView.onCurrentRatingClick((MatchRatingElementView) first, (RatingElement) second, (RatingElement.Rating) third, view);
            case 4 -> PostCardAdapter.handleItemClick((PostCardAdapter.PostCardViewHolder) first, (PostCardAdapter) second, (Function3) third, view);
            // Case 5 and the default both call VideoFile's static members, but with different slot
            // types: case 5 expects an ImageView, a WebView and a String, while the default
            // expects a VideoFile, an ImageView and a String.
            case 5 -> VideoFile.b((ImageView) first, (WebView) second, (String) third, view);
            default -> VideoFile.a((VideoFile) first, (ImageView) second, (String) third, view);
        }
    }
}
