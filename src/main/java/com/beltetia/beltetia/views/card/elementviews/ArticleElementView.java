/*
 * Renders an ArticleElement as a white card with an image, a title and a description, and makes
 * the card tappable when an action is supplied. init inflates the layout and binds the three views
 * through ButterKnife. onSetElement and setAction use those fields, so they need init to have run
 * outside edit mode first.
 */
package com.beltetia.beltetia.views.card.elementviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltetia.data.util.ErrorHandler;
import com.beltetia.domain.models.card.Action;
import com.beltetia.domain.models.card.elements.ArticleElement;
import com.beltetia.domain.utils.deeplinking.Deeplink;
import com.beltetia.beltetia.R;
import com.beltetia.ui.animation.ReboundAnimation;
import com.beltetia.ui.deeplink.DeeplinkController;
import com.beltetia.ui.model.ImgixHelper;
import com.beltetia.ui.view.element.viewgroups.ElementFrameLayout;
import com.beltetia.ui.view.widget.imageview.AspectRatioWebImageView;

public class ArticleElementView extends ElementFrameLayout<ArticleElement> {

    @BindView(R.id.title_tv) public TextView titleTv;
    @BindView(R.id.description_tv) public TextView descriptionTv;
    @BindView(R.id.image_wiv) public AspectRatioWebImageView imageWiv;

    public ArticleElementView(Context context) {
        super(context, null, 0);
    }

    public ArticleElementView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public ArticleElementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
        // Inflation comes before the edit-mode check so the layout editor still shows the layout.
        // Binding and image setup are skipped there, which leaves the three fields null.
        inflate(getContext(), R.layout.card_element_article, this);

        if (isInEditMode()) return;

        ButterKnife.bind(this);

        setBackgroundColor(Color.WHITE);
        // The image parameters are set once, before any loadImage call in onSetElement, so every
        // image this view loads uses them.
        imageWiv.setImageUrlParams(ImgixHelper.ImgixParams.PROFILE_IMAGE);
    }

    @Override
    public void onSetElement(ArticleElement element) {
        // Any exception from reading the element is handed to ErrorHandler instead of being
        // thrown. If loadImage fails, for example, the title and description keep their previous
        // text.
        try {
            imageWiv.loadImage(element.getData().getImageUrl());
            titleTv.setText(element.getData().getTitle());
            descriptionTv.setText(element.getData().getDescription());
        } catch (Exception e) {
            ErrorHandler.handleError(e);
        }
    }

    @Override
    public void setAction(ArticleElement element, Action action) {
        // With a null action the card gets neither a deeplink nor the rebound animation.
        if (action == null) return;

        Deeplink deeplink = action.getDeeplink(element.getSource());
        DeeplinkController.applyDeepLink(this, deeplink);
        ReboundAnimation.apply(this, new ReboundAnimation.ReboundOptions().minimumScale(1.015f));
    }
}
