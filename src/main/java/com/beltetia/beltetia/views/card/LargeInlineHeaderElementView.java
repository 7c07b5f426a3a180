/*
 * Renders a card's large header element: a bold title and an optional detail action text. init
 * inflates the layout into this view and binds both text views. setTheme colours them,
 * onSetElement fills them from the element data, and setAction makes the title open a deep link.
 * The text views are bound only in init, so the other methods rely on init having run outside edit
 * mode.
 */
package com.beltetia.beltetia.views.card;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltetia.data.util.ErrorHandler;
import com.beltetia.domain.models.card.Action;
import com.beltetia.domain.models.card.ElementCard;
import com.beltetia.domain.models.card.elements.LargeInlineHeaderElement;
import com.beltetia.beltetia.R;
import com.beltetia.ui.animation.ReboundAnimation;
import com.beltetia.ui.deeplink.DeeplinkController;
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout;

public class LargeInlineHeaderElementView extends ElementLinearLayout<LargeInlineHeaderElement> {

    @BindView(R.id.title_tv)
    public AppCompatTextView titleTv;

    @BindView(R.id.detail_action_tv)
    public AppCompatTextView detailActionTv;


    public LargeInlineHeaderElementView(Context context) {
        super(context);
    }

    public LargeInlineHeaderElementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LargeInlineHeaderElementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
        inflate(getContext(), R.layout.card_element_inline_header, this);

        // The layout preview stops here, so titleTv and detailActionTv stay unbound in edit mode.
        if (isInEditMode()) return;

        ButterKnife.bind(this);

        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        titleTv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        // Starting from the fixed 24sp above, autosize lets the title shrink as far as 11sp, in
        // 2sp steps, when it does not fit.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(titleTv, 11, 24, 2, TypedValue.COMPLEX_UNIT_SP);
    }

    @Override
    public void setTheme(ElementCard.Theme theme) {
        super.setTheme(theme);
        // Both texts are white for the DARK theme and black for every other theme; the second
        // condition is written the other way round but gives the same result.
        titleTv.setTextColor(getResources().getColor(theme == ElementCard.Theme.DARK ? R.color.white : R.color.black));
        detailActionTv.setTextColor(getResources().getColor(theme != ElementCard.Theme.DARK ? R.color.black : R.color.white));
    }

    @Override
    public void onSetElement(LargeInlineHeaderElement element) {
        try {
            titleTv.setText(element.getData().getTitle());

            Action detailAction = element.getData().getDetail_action();
            // GONE rather than INVISIBLE, so no space is kept when the element has no detail
            // action.
            detailActionTv.setVisibility(detailAction != null ? View.VISIBLE : View.GONE);

            if (detailAction != null) {
                detailActionTv.setText(detailAction.getTitle());
                DeeplinkController.applyDeepLink(detailActionTv, detailAction.getDeeplink());
                ReboundAnimation.apply(detailActionTv);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorHandler.trackException(e);
        }
    }

    @Override
    public void setAction(LargeInlineHeaderElement element, Action action) {
        // A null action leaves the title as it was.
        if (action != null) {
            DeeplinkController.applyDeepLink(titleTv, action.getDeeplink(element.getSource()));
        }
    }
}
