/*
 * Shows an ElementCard as a card whose containerLayout holds one child view per element the view
 * factory supports. Every constructor runs init, which injects the impressions interactor,
 * inflates the card layout and sets default margins. set stores a card, clears the children, calls
 * buildLayout and records impressions. buildLayout styles the card from its style and theme, then
 * walks the elements, choosing dividers from each element's neighbours and binding each element to
 * a reused or newly built child. Two tags on each child carry the element type and hash from one
 * pass to the next.
 */
package com.beltetia.ui.view.elementcard;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.beltetia.controllers.ScreenParameters;
import com.beltetia.domain.interactor.ImpressionsInteractor;
import com.beltetia.domain.models.card.Element;
import com.beltetia.domain.models.card.ElementCard;
import com.beltetia.domain.models.card.ElementType;
import com.beltetia.domain.models.card.elements.UnsupportedElement;
import com.beltetia.ui.R;
import com.beltetia.ui.UiApp;
import com.beltetia.ui.injection.UiInjectorKt;
import com.beltetia.ui.model.element.ElementView;
import com.beltetia.ui.view.element.UnsupportedElementView;
import com.beltetia.utils.TLog;
import com.beltetia.utils.TResources;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BeltetiaElementCardView extends CardView {

    /**
     * Passed to every element view's drawDivider; buildLayout resets it to the day divider color
     * and switches it to the night color for dark NORMAL or ELEVATED cards.
     */
    private final Paint paint = new Paint();

    @Inject
    public ImpressionsInteractor impressionsInteractor;
    @Nullable
    private ElementCard elementCard;

    public LinearLayout containerLayout;
    public FrameLayout outlineLayout;

    public BeltetiaElementCardView(Context context) {
        super(context);
        init();
    }

    public BeltetiaElementCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BeltetiaElementCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        UiInjectorKt.injectJava(this);

        setClipChildren(false);
        setClipToPadding(false);

        setCardElevation(0);

        paint.setColor(ContextCompat.getColor(getContext(), R.color.dividerDay));
        paint.setStrokeWidth(ScreenParameters.toPx(1.0F));

        inflate(getContext(), R.layout.layout_beltetia_card_view, this);

        containerLayout = findViewById(R.id.container_ll);
        outlineLayout = findViewById(R.id.outline_fl);

        setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        setRadius(getResources().getDimension(R.dimen.card_corner_radius));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int hMargin = (int) getResources().getDimension(R.dimen.card_element_horizontal_margin);
        // The int cast runs before the division, so a 15.0px dimension gives 15 / 2 = 7px at top
        // and bottom.
        int vMargin = (int) getResources().getDimension(R.dimen.card_element_vertical_margin) / 2;

        params.setMargins(hMargin, vMargin, hMargin, vMargin);

        setLayoutParams(params);
    }

    /**
     * SRC_IN keeps the outline drawable's shape but paints it in the given color; when hidden, the
     * color argument is ignored and any earlier tint stays on the drawable.
     */
    private void setStroke(boolean visible, @ColorRes int strokeColor) {

        if (visible) {
            outlineLayout.getBackground()
                    .setColorFilter(TResources.getColor(getContext(), strokeColor), PorterDuff.Mode.SRC_IN);
        }

        outlineLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Can be called again on the same card to refresh it in place, reusing children whose type tag
     * matches; set clears all children first, so reuse only happens on such direct calls.
     */
    public void buildLayout() {

        if (elementCard == null) {
            TLog.w("buildLayout failed. ElementCard was null");
            return;
        }

        paint.setColor(TResources.getColor(getContext(), R.color.dividerDay));

        // For styles other than EDGE_TO_EDGE, a dark card gets its background color plus an
        // outline in that same color, and any other theme gets white with no outline.
        if (elementCard.getStyle() != ElementCard.Style.EDGE_TO_EDGE) {
            switch (elementCard.getTheme()) {
                case DARK: {
                    setCardBackgroundColor(TResources.getColor(getContext(), R.color.card_dark_theme_background));
                    setStroke(true, R.color.card_dark_theme_background);
                    break;
                }

                default: {
                    setCardBackgroundColor(TResources.getColor(getContext(), android.R.color.white));
                    setStroke(false, 0);
                    break;
                }
            }
        }

        switch (elementCard.getStyle()) {
            case NORMAL: {
                setCardElevation(0);

                switch (elementCard.getTheme()) {
                    case DARK: {
                        paint.setColor(TResources.getColor(getContext(), R.color.dividerNight));
                        break;
                    }

                    default: {
                        setCardBackgroundColor(TResources.getColor(getContext(), android.R.color.white));
                        break;
                    }
                }

                setClipToPadding(false);
                setClipChildren(false);


                break;
            }
            case ELEVATED: {

                // Only this view-level elevation, in pixels, casts a shadow; the CardView's own
                // elevation stays 0.
                ViewCompat.setElevation(this, 6);

                setCardElevation(0);

                switch (elementCard.getTheme()) {
                    case DARK: {
                        paint.setColor(TResources.getColor(getContext(), R.color.dividerNight));
                        break;
                    }

                    default: {
                        setCardBackgroundColor(TResources.getColor(getContext(), android.R.color.white));
                        break;
                    }
                }

                setClipToPadding(false);
                setClipChildren(false);

                break;
            }
            // Removes corners, elevation and the margins from init so the card spans its parent;
            // the casts need the layout params to be MarginLayoutParams, as the FrameLayout params
            // from init are.
            case EDGE_TO_EDGE: {

                setCardBackgroundColor(TResources.getColor(getContext(), android.R.color.transparent));

                setCardElevation(0);
                setMaxCardElevation(0);
                setRadius(0);

                ViewCompat.setElevation(this, 0);
                ViewCompat.setTranslationZ(this, 0);

                ((MarginLayoutParams) getLayoutParams()).leftMargin = 0;
                ((MarginLayoutParams) getLayoutParams()).rightMargin = 0;
                ((MarginLayoutParams) getLayoutParams()).bottomMargin = 0;
                ((MarginLayoutParams) getLayoutParams()).topMargin = 0;

                setClipToPadding(false);
                setClipChildren(false);
                setPreventCornerOverlap(false);

                break;
            }
            case TILE: {

                setCardBackgroundColor(TResources.getColor(getContext(), android.R.color.transparent));

                setStroke(false, 0);

                setCardElevation(0);
                setMaxCardElevation(0);
                ViewCompat.setElevation(this, 0);
                ViewCompat.setTranslationZ(this, 0);
                setClipToPadding(false);
                setClipChildren(false);
                setPreventCornerOverlap(false);
                setUseCompatPadding(false);

                break;
            }

        }

        // size includes null entries, so the first, last and alone flags below use list positions,
        // not positions among the shown elements.
        int size = elementCard.getElements().size();

        // Holds the previous element's allowsBottomDivider result; it starts true, so the first
        // element is limited only by the i != 0 check.
        boolean allowsTopDivider = true;

        // True when the previous element drew a bottom divider; a top divider is then left out so
        // a gap never gets two lines.
        boolean shouldShowDivider = false;
        ElementType previousElementType = null;
        ElementType nextElementType = null;
        int childIndex = 0;

        for (int i = 0; i < size; i++) {

            Element element = elementCard.getElements().get(i);
            // A null entry uses no child slot and leaves the divider state from the element before
            // it unchanged; the element after it sees a null previous type.
            if (element == null) {
                TLog.e("buildLayout skipped null element at index: " + i,
                        new NullPointerException("buildLayout skipepd null element at index: " + i));
                continue;
            }

            if (i > 0) {
                Element previousElement = elementCard.getElements().get(i - 1);
                previousElementType = previousElement != null ? previousElement.getType() : null;
            }

            element.setCardStyle(elementCard.getStyle());

            element.isAloneInCard = size == 1;
            element.isFirstInCard = i == 0;
            element.isLastInCard = i == size - 1;
            element.isMiddleInCard = !element.isAloneInCard &&
                    !element.isFirstInCard &&
                    !element.isLastInCard;

            boolean allowsBottomDivider = true;
            boolean isLast = i == size - 1;

            if (elementCard.getElements().size() - 1 > i) {
                Element nextElement = elementCard.getElements().get(i + 1);
                allowsBottomDivider = nextElement == null || nextElement.allowsTopDivider(element.getType());
                nextElementType = nextElement != null ? nextElement.getType() : null;
            } else {
                nextElementType = null;
            }

            // A top divider is only drawn when the previous element did not already draw a bottom one
            boolean shouldShowTopDivider = element.allowsTopDivider(previousElementType) &&
                    allowsTopDivider &&
                    i != 0 &&
                    !shouldShowDivider;
            // Example with three elements that allow dividers everywhere: element 0 draws a bottom
            // line, element 1 no top line but a bottom one, and element 2 neither; if element 1's
            // allowsBottomDivider for element 2's type is false, allowsTopDivider becomes false
            // and that gap gets no line at all.
            shouldShowDivider = element.allowsBottomDivider(nextElementType) && allowsBottomDivider && !isLast;
            allowsTopDivider = element.allowsBottomDivider(nextElementType);
            boolean shouldShowBottomDivider = shouldShowDivider;

            if (elementCard.getStyle() == ElementCard.Style.EDGE_TO_EDGE) {
                shouldShowTopDivider = false;
                shouldShowBottomDivider = false;
            }

            try {
                View view = null;

                // The next unused child is a candidate for reuse when it exists.
                if (containerLayout.getChildCount() > childIndex) {
                    view = containerLayout.getChildAt(childIndex);
                }

                ElementView elementView = null;

                // A child is reused only if it is an ElementView whose first tag holds this
                // element's type, compared by reference; its second tag holds the hashCode from
                // its last bind.
                if ((view instanceof ElementView) && view.getTag(R.id.header_match_report_home_name_tv) == element.getType()) {
                    // When hasChanged reports false, elementView stays null and the child is kept
                    // as it is, but it still takes up this slot.
                    if (element.hasChanged((Integer) view.getTag(R.id.header_match_report_away_name_tv))) {
                        elementView = (ElementView) view;
                    }
                } else {
                    // A new view is inserted at this slot and pushes any non-matching child one
                    // slot later, where a later element may reuse it or the trailing cleanup
                    // removes it.
                    elementView = UiApp.getElementViewFactory().newView(element, getContext());
                    // An element that is not an UnsupportedElement but gets an
                    // UnsupportedElementView is dropped: nothing is added and childIndex does not
                    // advance.
                    if (elementView instanceof UnsupportedElementView && !(element instanceof UnsupportedElement)) {
                        continue;
                    }

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    containerLayout.addView(elementView.getView(), childIndex, params);

                    elementView.getView().setTag(R.id.header_match_report_home_name_tv, element.getType());
                }
                childIndex++;

                if (elementView != null) {
                    // Stores the hash that the next buildLayout pass gives to hasChanged.
                    elementView.getView().setTag(R.id.header_match_report_away_name_tv, element.hashCode());
                    elementView.setTheme(element.getTheme());
                    elementView.setElement(element);
                    elementView.setAction(element, element.getData().getElement_action());
                    elementView.drawDivider(paint, shouldShowTopDivider, shouldShowBottomDivider);
                }
            } catch (Exception e) {
                // A failure on one element is tracked and passed to buildErrorElementView, and the
                // loop moves on to the next element.
                UnsupportedOperationException throwable = new UnsupportedOperationException("Adding element view failed: " + element.getType() + ", " + "id:" + element
                        .getCardId(), e);

                throwable.printStackTrace();
                e.printStackTrace();
                UiApp.getConfig().getUiErrors().track(throwable);

                buildErrorElementView(i, e, element);

            }

        }

        // Removes child views at positions past the last bound child, left over from an earlier,
        // longer card.
        for (int i = containerLayout.getChildCount() - 1; i >= childIndex; i--) {
            containerLayout.removeViewAt(i);
        }
    }

    /**
     * Does nothing here; buildLayout calls it with the raw list index, exception and element of
     * each failed element, and subclasses can override it.
     */
    public void buildErrorElementView(int pos, Exception exception, Element element) {

    }

    /**
     * Builds a new list on each call, in child order, from the children that themselves implement
     * ElementView; it is empty when there are none.
     */
    @Nullable
    public List<ElementView> getElementViews() {
        List<ElementView> views = new ArrayList<>();

        for (int i = 0; i < containerLayout.getChildCount(); i++) {
            View child = containerLayout.getChildAt(i);
            if (child instanceof ElementView) {
                views.add((ElementView) child);
            }
        }

        return views;
    }

    /**
     * A null card leaves the card with no children and records no impressions.
     */
    public void set(ElementCard elementCard) {
        this.elementCard = elementCard;

        removeAllElementViews();

        if (elementCard == null) {
            return;
        }

        buildLayout();

        // Impressions are added on every call, so setting the same card twice adds them twice.
        for (Element it : elementCard.getElements()) {
            if (it == null) continue;
            if (it.getData().getImpression_tracking() != null) {
                impressionsInteractor.addImpression(it.getData().getImpression_tracking());
            }
        }
    }

    public void removeAllElementViews() {
        containerLayout.removeAllViews();
    }

}
