/*
 * Row holder for a Club: it passes the click listener interface to ClickableViewHolder and exposes
 * the logo, name and friends-indicator views as public fields for the adapter to fill.
 */
package com.beltetia.beltetia.utils.adapters;

import android.view.View;
import android.widget.TextView;

import com.beltetia.domain.models.club.Club;
import com.beltetia.lib.recycler.ClickableViewHolder;
import com.beltetia.beltetia.R;
import com.beltetia.ui.view.widget.StackedUsersIndicatorView;
import com.beltetia.ui.view.widget.imageview.LogoView;

public class ClubViewHolder extends ClickableViewHolder<Club> {

    public LogoView logoIv;
    public TextView clubNameTv;
    public StackedUsersIndicatorView stackedUsersIndicatorView;

    public ClubViewHolder(ClickableViewHolderInterface onClickListeners, View view) {
        super(onClickListeners, view);

        // Lookups run once, when the holder is created, not on each bind; an id missing from the
        // inflated layout leaves its field null.
        logoIv = view.findViewById(R.id.club_logo_iv);
        clubNameTv = view.findViewById(R.id.club_name_tv);
        stackedUsersIndicatorView = view.findViewById(R.id.friends_indicator_view);
    }

}
