/*
 * Shows one team as a vertical row with a logo and a name. The background is a light blue selector
 * when the data marks the team as highlighted, and white otherwise. onSetElement stores that flag
 * in isHighlight, and setAction reads it to pick a pressed-state background. onSetElement must
 * therefore run before setAction for the row to get the right selector.
 */
package com.beltetia.beltetia.views.card.elementviews;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltetia.data.util.ErrorHandler;
import com.beltetia.domain.models.card.Action;
import com.beltetia.domain.models.card.elements.TeamRowElement;
import com.beltetia.domain.utils.deeplinking.Deeplink;
import com.beltetia.beltetia.R;
import com.beltetia.ui.deeplink.DeeplinkController;
import com.beltetia.ui.util.DefaultDrawables;
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout;
import com.beltetia.ui.view.widget.imageview.LogoView;
import com.beltetia.utils.TResources;

public class TeamRowElementView extends ElementLinearLayout<TeamRowElement> {

    @BindView(R.id.team_logo_iv) public LogoView teamLogoIv;
    @BindView(R.id.team_name_view) public TextView teamNameView;

    /**
     * Written only by onSetElement. It is false until the first element with data arrives, and it
     * keeps its old value when an element has null data.
     */
    private boolean isHighlight;

    public TeamRowElementView(Context context) {
        super(context);
    }

    public TeamRowElementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TeamRowElementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.card_element_team_row, this);

        // In edit mode binding is skipped, so the two fields stay null.
        if (isInEditMode()) return;

        ButterKnife.bind(this);

        // LayoutTransition animates children being added, removed or changing visibility inside
        // this row.
        setLayoutTransition(new LayoutTransition());
    }

    @Override
    public void onSetElement(TeamRowElement element) {
        try {
            TeamRowElement.Data data = element.getData();
            // Null data returns early, leaving the previous logo, name, background and isHighlight
            // in place.
            if (data == null) return;

            teamLogoIv.getLogoImageView().loadImage(data.getLogoUrl());

            String title = data.getTitle();
            teamNameView.setText(title);

            isHighlight = data.isHighlight();
            // isHighlight true gives the light blue selector drawable. false gives the plain white
            // color resource, which has no pressed state.
            int backgroundDrawable = isHighlight ? R.drawable.selector_list_item_background_light_blue :
                    R.color.white;
            setBackgroundResource(backgroundDrawable);
        } catch (Exception ex) {
            // Failures are only tracked, so the row may be partly updated, for example a new logo
            // with the old name.
            ErrorHandler.trackException(ex);
        }
    }

    @Override
    public void setAction(TeamRowElement element, @Nullable Action action) {
        if (action == null) return;

        Deeplink deeplink = action.getDeeplink(element.getSource());
        DeeplinkController.applyDeepLink(this, deeplink);

        // This replaces the background chosen in onSetElement. Highlighted rows get the
        // current-user highlighted selector, and all other rows get a selector built from
        // colorActivatedHighlight.
        if (isHighlight) {
            setBackgroundResource(R.drawable.selector_list_item_background_highlighted_currentuser);
        } else {
            DefaultDrawables.setBackgroundSelector(this, TResources.getColor(getContext(), R.color.colorActivatedHighlight));
        }
        setElevation(0);
    }
}
