/*
 * A FlexibleAdapter row for either a club or a team, reduced at construction to an id, a title, a
 * logo URL and the source object. bindViewHolder loads the logo, sets the title, and dims and
 * disables the row when navigation is not allowed. Items compare and hash by id alone, so the
 * adapter treats rows with the same id as one item.
 */
package com.beltetia.beltetia.views.listitems;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltetia.domain.models.club.Club;
import com.beltetia.domain.models.team.Team;
import com.beltetia.beltetia.R;
import com.beltetia.ui.animation.ReboundAnimation;
import com.beltetia.ui.view.widget.imageview.LogoView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ClubTeamListItem extends AbstractFlexibleItem<ClubTeamListItem.ViewHolder> {

    /**
     * Public, static and not final, so changing it alters getLayoutRes for every instance.
     */
    public static int LAYOUT_RES_ID = R.layout.list_item_club_team;

    private final String title;
    private final String pictureUrl;
    private final boolean canNavigate;
    private final Object object;

    /**
     * Club slug or team id as a string; equals compares only this value and does not check whether
     * the wrapped object is a club or a team.
     */
    public String id;

    public ClubTeamListItem(Club club, boolean canNavigate) {
        this.id = club.getSlug();
        this.title = club.getName();
        this.pictureUrl = club.getLogoUrl();
        // Kept as Object so getObject can return whichever model built the item; callers must
        // check its type before using it.
        this.object = club;
        this.canNavigate = canNavigate;
    }

    public ClubTeamListItem(Team team, boolean canNavigate) {
        this.id = team.getIdAsString();
        this.title = team.getDisplayName();
        this.pictureUrl = team.getLogoUrl();
        this.object = team;
        this.canNavigate = canNavigate;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ClubTeamListItem) {
            return id.equals(((ClubTeamListItem) o).id);
        }

        return false;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        // For example, canNavigate false gives alpha 0.3 on the logo, title and arrow, and
        // disables the row's view; true gives full opacity and an enabled row.
        float alpha = canNavigate ? 1f : 0.3f;

        holder.logoIv.getLogoImageView().loadImage(pictureUrl);
        holder.logoIv.setAlpha(alpha);

        holder.titleTv.setText(title);
        holder.titleTv.setAlpha(alpha);

        holder.navigateIv.setAlpha(alpha);
        holder.itemView.setEnabled(canNavigate);
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        // Stores the layout resource under R.id.tag_layout_res_id, so it can later be read back
        // from the view alone.
        view.setTag(R.id.tag_layout_res_id, getLayoutRes());
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.club_logo_iv) public LogoView logoIv;
        @BindView(R.id.title_tv) public TextView titleTv;
        @BindView(R.id.navigate_image_view) public ImageView navigateIv;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            // The rebound press animation covers the whole row, with minimum scale 1.08.
            ReboundAnimation.apply(
                    itemView,
                    new ReboundAnimation.ReboundOptions()
                            .minimumScale(1.08f));
        }

    }

    @Override
    public int getLayoutRes() {
        return LAYOUT_RES_ID;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * Returns the Club or Team passed to the constructor.
     */
    public Object getObject() {
        return object;
    }
}
