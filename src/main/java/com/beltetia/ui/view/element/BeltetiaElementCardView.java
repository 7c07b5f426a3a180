/*
 * Renders an ElementCard as a styled card whose body is a vertical container of element views. set
 * stores the card, clears the container, calls buildLayout, then records an impression for every
 * element that carries tracking data. buildLayout first styles the card from the card's style and
 * theme, then walks the elements in order. For each one it works out position flags and whether to
 * draw dividers, and reuses the existing child when its type tag matches or else creates one
 * through the app's element view factory. One shared Paint carries the divider color into every
 * element view.
 */
package com.beltetia.ui.view.element;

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
import com.beltetia.ui.model.element.ElementView;
import com.beltetia.utils.TLog;
import com.beltetia.utils.TResources;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A view to display {@link Element} objects in a consistent manner with the app
 */
@AndroidEntryPoint
public class BeltetiaElementCardView extends Hilt_BeltetiaElementCardView {

    /**
     * Divider paint handed to every element view; buildLayout resets it to the day divider color
     * on each build and switches it to the night color only for dark NORMAL or ELEVATED cards.
     */
    private final Paint paint;

    /**
     * Card last passed to set; when null, buildLayout logs a warning and returns without touching
     * the views.
     */
    private ElementCard elementCard;

    /**
     * Found in the inflated layout by init and holds one child per shown element; buildLayout,
     * getElementViews and removeAllElementViews use it without a null check, so the layout must
     * contain container_ll.
     */
    @Nullable
    public LinearLayout containerLayout;

    /**
     * Outline frame whose background setStroke tints and whose visibility it toggles.
     */
    @Nullable
    public FrameLayout outlineLayout;

    /**
     * Filled by inject in the constructors and used by set; outside edit mode it is set before
     * init runs.
     */
    @Inject
    public ImpressionsInteractor impressionsInteractor;

    /**
     * Each constructor injects before creating the paint and calling init, so fields are ready
     * before any layout work; edit mode skips injection.
     */
    public BeltetiaElementCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            inject();
        }
        paint = new Paint();
        init();
    }

    public BeltetiaElementCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            inject();
        }
        paint = new Paint();
        init();
    }

    public BeltetiaElementCardView(Context context) {
        super(context);
        if (!isInEditMode()) {
            inject();
        }
        paint = new Paint();
        init();
    }

    /**
     * Applies the default look on every construction: no clipping so children may draw past the
     * card's bounds, no elevation, a one-dp divider stroke in the day color, a white background
     * and the card corner radius.
     */
    private void init() {
        setClipChildren(false);
        setClipToPadding(false);
        setCardElevation(0);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.dividerDay));
        paint.setStrokeWidth(ScreenParameters.toPx(1.0F));

        // Inflates the card layout into this view; the two lookups below depend on it.
        View.inflate(getContext(), R.layout.layout_beltetia_card_view, this);
        containerLayout = findViewById(R.id.container_ll);
        outlineLayout = findViewById(R.id.outline_fl);

        setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        setRadius(getResources().getDimension(R.dimen.card_corner_radius));

        // Default margins: full width, the horizontal margin on both sides and half the vertical
        // margin above and below, so stacked cards are one full vertical margin apart. The int
        // cast happens before the halving, so 16 px gives 8 and 15 px gives 7.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int horizontalMargin = (int) getResources().getDimension(R.dimen.card_element_horizontal_margin);
        int verticalMargin = (int) getResources().getDimension(R.dimen.card_element_vertical_margin)/2;
        params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        setLayoutParams(params);
    }

    /**
     * Tints the outline background with SRC_IN, which keeps the drawable's shape and replaces its
     * color; the color is read only when showStroke is true, so callers hiding the stroke may pass
     * 0.
     */
    private void setStroke(boolean showStroke, @ColorRes int colorId) {
        if (showStroke) {
            outlineLayout.getBackground().setColorFilter(TResources.getColor(getContext(), colorId), PorterDuff.Mode.SRC_IN);
        }
        outlineLayout.setVisibility(showStroke ? View.VISIBLE : View.GONE);
    }

    /**
     * Called from buildLayout's catch block with the element's index, the exception and the
     * element, after the failure has been reported; this class does nothing here.
     */
    public void buildErrorElementView(int index, Exception e, Element element) {
        //this is a hook to build error views in subclasses of BeltetiaElementCardView
    }

    /**
     * When reached through set the container has just been cleared, so every view is created anew;
     * reuse only happens when buildLayout runs again on a populated container.
     */
    public void buildLayout() {
        if (elementCard == null) {
            TLog.w("buildLayout failed. ElementCard was null");
            return;
        }
        // Reset first, since the paint keeps whatever color an earlier dark build gave it.
        paint.setColor(TResources.getColor(getContext(), R.color.dividerDay));
        // Theme pass for non-edge-to-edge cards: dark cards get the dark background and a visible
        // outline in the same color, other themes a white background and no outline. The style
        // pass below may override this; for example TILE makes the background transparent.
        if (elementCard.getStyle() != ElementCard.Style.EDGE_TO_EDGE) {
            switch (elementCard.getTheme()) {
                case DARK:
                    setCardBackgroundColor(TResources.getColor(getContext(), R.color.card_dark_theme_background));
                    setStroke(true, R.color.card_dark_theme_background);
                    break;
                default:
                    setCardBackgroundColor(TResources.getColor(getContext(), android.R.color.white));
                    setStroke(false, 0);
                    break;
            }
        }
        // Style pass. TILE strips background, outline, elevation, corner overlap handling and
        // compat padding so its elements stand without a card frame.
        switch (elementCard.getStyle()) {
            case TILE:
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
            // ELEVATED sets a 6 px view elevation and then runs the NORMAL settings.
            case ELEVATED:
                ViewCompat.setElevation(this, 6);
                // Falls through to NORMAL.
            case NORMAL:
                setCardElevation(0);
                // Dark cards keep the background from the theme pass and only switch the divider
                // color to night; other themes are set to white again.
                switch (elementCard.getTheme()) {
                    case DARK:
                        paint.setColor(TResources.getColor(getContext(), R.color.dividerNight));
                        break;
                    default:
                        setCardBackgroundColor(TResources.getColor(getContext(), android.R.color.white));
                        break;

                }
                setClipToPadding(false);
                setClipChildren(false);
                break;
            // Drops radius, elevation and all four margins so the card spans its parent; the casts
            // require the current layout params to be MarginLayoutParams. setStroke is not called,
            // so the outline keeps its current visibility.
            case EDGE_TO_EDGE:
                setCardBackgroundColor(TResources.getColor(getContext(), android.R.color.transparent));
                setCardElevation(0);
                setMaxCardElevation(0);
                setRadius(0);
                ViewCompat.setElevation(this, 0);
                ViewCompat.setTranslationZ(this, 0);
                ((ViewGroup.MarginLayoutParams) getLayoutParams()).leftMargin = 0;
                ((ViewGroup.MarginLayoutParams) getLayoutParams()).rightMargin = 0;
                ((ViewGroup.MarginLayoutParams) getLayoutParams()).bottomMargin = 0;
                ((ViewGroup.MarginLayoutParams) getLayoutParams()).topMargin = 0;
                setClipToPadding(false);
                setClipChildren(false);
                setPreventCornerOverlap(false);
                break;
        }

        // State carried between iterations: whether the next element accepts a top divider,
        // whether the previous one accepts a bottom divider, and whether a bottom divider was just
        // drawn, which stops the next element from drawing a second line at the same boundary.
        int elementCount = elementCard.getElements().size();
        boolean nextElementAllowsTopDivider = true;
        boolean previousElementAllowsBottomDivider = true;

        boolean bottomDividerDrawn = false;
        ElementType previousElement = null;
        int childIndex = 0;

        for (int i = 0; i < elementCount; i++) {
            Element element = elementCard.getElements().get(i);
            // Null elements are logged and skipped, leaving the carried divider state unchanged.
            if (element == null) {
                TLog.e("buildLayout skipped null element at index: " + i , new NullPointerException("buildLayout skipepd null element at index: " + i));
                continue;
            }

            if (i > 0 && elementCard.getElements().get(i-1) != null) {
                previousElement = elementCard.getElements().get(i-1).getType();
            }
            element.setCardStyle(elementCard.getStyle());
            // Position flags use the raw index and count, so null or skipped elements still count;
            // with 3 elements, index 0 is first, index 1 only middle, index 2 last.
            element.isAloneInCard = elementCount == 1;
            element.isFirstInCard = i == 0;
            element.isLastInCard = i == elementCount - 1;
            element.isMiddleInCard = !element.isAloneInCard && !element.isFirstInCard && !element.isLastInCard;

            ElementType nextElement = null;
            // Only when a next element exists; on the last element nextElement stays null and
            // nextElementAllowsTopDivider keeps its earlier value, which has no effect because
            // isLastChild blocks the bottom divider.
            if (elementCard.getElements().size() - 1 > i) {
                Element next = elementCard.getElements().get(i + 1); // just get next once
                if (next != null) {
                    nextElementAllowsTopDivider = next.allowsTopDivider(element.getType());
                    nextElement = next.getType();
                }
            }

            boolean isLastChild = i == elementCount - 1;

            // A top divider needs this element and the previous one to allow it, is never drawn
            // for the first element, and is skipped when the previous element drew a bottom
            // divider. Example: A then B, both allowing dividers: A draws its bottom divider, so
            // B's top divider is false and one line separates them.
            boolean drawTopDivider = element.allowsTopDivider(previousElement) && previousElementAllowsBottomDivider && !(i == 0) && !bottomDividerDrawn;
            boolean drawBottomDivider = element.allowsBottomDivider(nextElement) && nextElementAllowsTopDivider && !isLastChild;
            bottomDividerDrawn = drawBottomDivider;
            // Stored for the next iteration from this element's own preference only, regardless of
            // whether the next element accepts it.
            previousElementAllowsBottomDivider = element.allowsBottomDivider(nextElement);

            // Edge-to-edge cards never draw dividers, though the carried state above is still
            // updated.
            if (elementCard.getStyle() == ElementCard.Style.EDGE_TO_EDGE) {
                drawTopDivider = false;
                drawBottomDivider = false;
            }

            try {
                View v = null;
                // The next unused child, if any, is the reuse candidate.
                if (containerLayout.getChildCount() > childIndex) {
                    v = containerLayout.getChildAt(childIndex);
                }
                ElementView elementView = null;
                // A child is reused only if it is an ElementView tagged with the same element
                // type, and rebound only when hasChanged returns true for the hash code stored on
                // it; otherwise elementView stays null and that view is left as it is. One tag
                // slot holds the element type, the other the element's hash code.
                if (v instanceof ElementView && v.getTag(R.id.header_match_report_home_name_tv) == element.getType()) {
                    if (element.hasChanged((Integer) v.getTag(R.id.header_match_report_away_name_tv))) {
                        elementView = (ElementView) v;
                    }
                } else {
                    // Otherwise the factory makes a new view, and it is inserted at that child's
                    // index, which shifts a non-matching child down rather than replacing it.
                    elementView = UiApp.getElementViewFactory().newView(element, getContext());
                    // skip unsupported elements
                    if (elementView instanceof UnsupportedElementView && !(element instanceof UnsupportedElement)) {
                        // A fallback view for an element that is not an UnsupportedElement is
                        // dropped without being added, and the rest of this iteration, binding
                        // included, is skipped.
                        continue;
                    }
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    containerLayout.addView(elementView.getView(), childIndex, params);
                    // Tags the new view with the element type so a later build can match it for
                    // reuse.
                    elementView.getView().setTag(R.id.header_match_report_home_name_tv, element.getType());
                }
                childIndex++;
                // Binding order: record the element's hash for the change check, then theme,
                // element data, action and finally dividers drawn with the shared paint.
                if (elementView != null) {
                    elementView.getView().setTag(R.id.header_match_report_away_name_tv, element.hashCode());
                    elementView.setTheme(element.getTheme());
                    elementView.setElement(element);
                    elementView.setAction(element, element.getData().getElement_action());
                    elementView.drawDivider(paint, drawTopDivider, drawBottomDivider);
                }
            } catch (Exception e) {
                // Any failure while finding, creating or binding the view is wrapped with the
                // element type and card id, printed, reported to the app's UI error tracker and
                // passed to buildErrorElementView; the loop then moves on to the next element.
                UnsupportedOperationException adapterCrash = new UnsupportedOperationException("Adding element view failed: " + element.getType() + ", id:" + element.getCardId(), e);
                adapterCrash.printStackTrace();
                e.printStackTrace();
                UiApp.getConfig().getUiErrors().track(adapterCrash);
                buildErrorElementView(i, e, element);
            }
        }
        // Remove obsolete element views
        for (int i = containerLayout.getChildCount() - 1; i >= childIndex; i--) {
            containerLayout.removeViewAt(i);
        }
    }

    /**
     * Collects the children that implement ElementView in container order; always returns a list,
     * which is empty when the container has no such children.
     */
    @Nullable
    public List<ElementView> getElementViews() {
        List<ElementView> list = new ArrayList<>();
        for (int i = 0; i < containerLayout.getChildCount(); i++) {
            View v = containerLayout.getChildAt(i);
            if (v instanceof ElementView) {
                list.add((ElementView) v);
            }
        }
        return list;
    }

    /**
     * Clears every child, so the next buildLayout creates all views anew instead of reusing them.
     */
    public void removeAllElementViews() {
        containerLayout.removeAllViews();
    }

    /**
     * Passing null clears the views and stores null, so a later buildLayout only logs a warning.
     * Impressions are recorded after building for every non-null element with tracking data,
     * including elements whose views were skipped or failed, and calling set again with the same
     * card records them again.
     */
    public void set(ElementCard elementCard) {
        this.elementCard = elementCard;
        removeAllElementViews();
        if (elementCard != null) {
            buildLayout();
            for (Element element : elementCard.getElements()) {
                if (element != null && element.getData().getImpression_tracking() != null) {
                    impressionsInteractor.addImpression(element.getData().getImpression_tracking());
                }
            }
        }
    }
}
