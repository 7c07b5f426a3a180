/*
 * Card element view that shows a large bold header title and, when the element carries a detail
 * action, a tappable action label. init() inflates the layout and styles the title. onSetElement
 * fills both texts, setAction links the title to a deeplink, and setTheme recolours both texts.
 * The TextView fields are assigned only in init(), so the other methods depend on it having run
 * outside edit mode.
 */
package com.beltetia.beltetia.views.card.elementviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.beltetia.data.util.ErrorHandler;
import com.beltetia.domain.models.card.Action;
import com.beltetia.domain.models.card.ElementCard;
import com.beltetia.domain.models.card.elements.LargeInlineHeaderElement;
import com.beltetia.beltetia.R;
import com.beltetia.ui.animation.ReboundAnimation;
import com.beltetia.ui.deeplink.DeeplinkController;
import com.beltetia.ui.model.element.ElementView;
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout;

public class LargeInlineHeaderElementView
        extends ElementLinearLayout<LargeInlineHeaderElement>
        implements ElementView<LargeInlineHeaderElement> {

    TextView titleTv;
    TextView detailActionTv;

    public LargeInlineHeaderElementView(Context context) {
        super(context, null, 0);
    }

    public LargeInlineHeaderElementView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public LargeInlineHeaderElementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
        View.inflate(getContext(), 2131558512, this);

        // In the layout editor the children are neither looked up nor styled, so titleTv and
        // detailActionTv remain null there.
        if (isInEditMode())
            return;

        this.titleTv = (TextView) findViewById(R.id.header_text_title);
        this.detailActionTv = (TextView) findViewById(R.id.header_text_action);

        this.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        this.titleTv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        // Auto-sizing lets the title shrink from 24sp down to 11sp in 2sp steps, so long titles
        // still fit their bounds.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this.titleTv,
                11,
                24,
                2,
                TypedValue.COMPLEX_UNIT_SP
        );
    }

    @Override
    public void onSetElement(LargeInlineHeaderElement element) {
        // Any failure while binding, such as a null getData() result, is passed to
        // ErrorHandler.trackException instead of crashing the card.
        try {
            this.titleTv.setText(element.getData().getTitle());

            Action detailAction = element.getData().getDetail_action();
            // GONE rather than INVISIBLE, so an element without a detail action reserves no space
            // for the label.
            this.detailActionTv.setVisibility(detailAction != null ? View.VISIBLE : View.GONE);
            if (detailAction != null) {
                this.detailActionTv.setText(detailAction.getTitle());
                DeeplinkController.applyDeepLink(this.detailActionTv, detailAction.getDeeplink());
                ReboundAnimation.apply(this.detailActionTv);
            }
        } catch (Exception e) {
            ErrorHandler.trackException(e);
        }
    }

    @Override
    public void setAction(LargeInlineHeaderElement element, Action action) {
        if (action != null) {
            // A null action leaves the title without a deeplink. Otherwise the deeplink is
            // resolved with the element's source.
            DeeplinkController.applyDeepLink(this.titleTv, action.getDeeplink(element.getSource()));
        }
    }

    @Override
    public void setTheme(ElementCard.Theme theme) {
        super.setTheme(theme);
        // Both texts use the same colour pair: the first resource for DARK, and the second for any
        // other theme, including null.
        this.titleTv.setTextColor(getResources().getColor(theme == ElementCard.Theme.DARK ? 2131100953 : 2131099701));
        this.detailActionTv.setTextColor(getResources().getColor(theme == ElementCard.Theme.DARK ? 2131100953 : 2131099701));
    }
}
