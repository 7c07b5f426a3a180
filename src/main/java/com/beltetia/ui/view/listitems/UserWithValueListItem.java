/*
 * Turns either a RankedUser or a MotMVotingOverview.VotedUser into one row of a FlexibleAdapter
 * list, copying the values it displays into fields when it is constructed. createViewHolder picks
 * a light or dark colour scheme from the type of the source record, and bindViewHolder fills the
 * row's views and dims them when the constructor made the item unselectable. Equality and hashing
 * rest on itemId alone, so two items with the same user slug count as the same row.
 */
package com.beltetia.ui.view.listitems;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.beltetia.domain.models.fixedrankings.RankedUser;
import com.beltetia.domain.models.user.User;
import com.beltetia.domain.models.vote.MotMVotingOverview;
import com.beltetia.ui.R;
import com.beltetia.ui.UiApp;
import com.beltetia.ui.view.widget.HeaderTitlesItem;
import com.beltetia.ui.view.widget.imageview.ProfileImageWithBadgeView;
import com.beltetia.ui.view.widget.imageview.WebImageView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.io.Serializable;
import java.util.List;

public class UserWithValueListItem extends AbstractFlexibleItem<UserWithValueListItem.ViewHolder> implements Serializable {

    /**
     * Keeps the source record; getObject hands it back, and createViewHolder tests its type to
     * choose the colour scheme.
     */
    private final Object object;
    /**
     * The only field that equals and hashCode read.
     */
    private final String itemId;
    private final User user;
    private final String value;
    private final boolean showRank;
    /**
     * rank and subtitle stay null when the source lacks them, and bindViewHolder then clears those
     * text views.
     */
    private String rank;
    private String subtitle;

    public UserWithValueListItem(RankedUser rankedUser) {
        object = rankedUser;
        user = rankedUser.getUser();
        // A ranked entry with no user gets an empty id, so all such items compare equal to one
        // another.
        itemId = rankedUser.getUser() != null ? rankedUser.getUser().getSlug() : "";
        // A missing count shows as an empty value rather than a placeholder.
        value = rankedUser.getCount() != null ? rankedUser.getCount() : "";
        rank = rankedUser.getRank() != null ? String.valueOf(rankedUser.getRank()) : null;
        subtitle = rankedUser.getTeam() != null ? rankedUser.getTeam().getClubName() : null;
        showRank = true;
    }

    /**
     * Rank is always hidden for vote entries. The two flags are tested in order, so an entry with
     * both set shows the not-on-lineup text.
     */
    public UserWithValueListItem(MotMVotingOverview.VotedUser votedUser) {
        object = votedUser;
        if (votedUser.user != null) {
            itemId = votedUser.user.getSlug();
        } else {
            // With no user, the id falls back to the decimal text of the entry's own hashCode, so
            // two such entries only match when their hash codes do.
            itemId = (""+votedUser.hashCode()).toString();
        }
        user = votedUser.user;
        // Missing votes show as "-", unlike the ranked constructor's empty value.
        value = votedUser.votes != null ? String.valueOf(votedUser.votes) : "-";
        if (votedUser.receivedVotesButNotOnLineup) {
            subtitle = UiApp.getLocalizedString(R.string.mom_not_on_lineup);
            // An unselectable item is drawn at 0.4 alpha in bindViewHolder.
            setSelectable(false);
        } else if (votedUser.receivedVotesButNotVoted) {
            subtitle = UiApp.getLocalizedString(R.string.mom_votes_pending);
            setSelectable(false);
        }
        showRank = false;
    }

    /**
     * Compares itemId only, so the other displayed fields may differ between two items that are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof UserWithValueListItem) {
            UserWithValueListItem item = (UserWithValueListItem)o;
            return itemId.equals(item.itemId);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return itemId.hashCode();
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        holder.headerTitlesView.setItem(user);
        // The subtitle is set only when non-empty; otherwise the text of the row that the holder
        // showed before is cleared.
        if (subtitle != null && !subtitle.isEmpty()) {
            holder.subtitleTv.setText(subtitle);
        } else {
            holder.subtitleTv.setText(null);
        }
        holder.valueTv.setText(value);
        holder.rankTv.setText(rank);
        // GONE rather than INVISIBLE, so vote rows give the rank column no space.
        holder.rankTv.setVisibility(showRank ? View.VISIBLE : View.GONE);
        // Without a user, null is passed so that the image view is still given a value on every
        // bind.
        holder.profileIv.getFbIv().loadImage(user != null ? user.getProfilePicture() : null);

        // Alpha is set on both branches on every bind, so a reused holder that last showed a
        // dimmed row returns to full opacity.
        holder.valueTv.setAlpha(isSelectable() ? 1.0f : 0.4f);
        holder.rankTv.setAlpha(isSelectable() ? 1.0f : 0.4f);
        holder.profileIv.setAlpha(isSelectable() ? 1.0f : 0.4f);
        holder.headerTitlesView.setAlpha(!isSelectable() ? 0.4f : 1.0f);
    }

    /**
     * Colours are applied only when a holder is created, never in bindViewHolder; a source of
     * neither type keeps the layout's own colours.
     */
    @Override
    public UserWithValueListItem.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        ViewHolder viewHolder = new ViewHolder(view, adapter);

        if (object instanceof MotMVotingOverview.VotedUser) {
            setDarkTheme(viewHolder);
        } else if (object instanceof RankedUser) {
            setLightTheme(viewHolder);
        }

        return viewHolder;
    }

    private void setLightTheme(ViewHolder viewHolder) {
        viewHolder.itemView.setBackgroundResource(R.drawable.selector_list_item_background_white);
        viewHolder.titleTv.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.typography_primary));
        viewHolder.subtitleTv.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.typography_primary));
        viewHolder.valueTv.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.typography_primary));
    }

    private void setDarkTheme(ViewHolder viewHolder) {
        viewHolder.itemView.setBackgroundResource(R.drawable.selector_ripple_highlight_grey500);
        viewHolder.titleTv.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.typography_negative));
        viewHolder.subtitleTv.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.typography_secondary));
        viewHolder.valueTv.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.typography_negative));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_user_with_value;
    }

    public Object getObject() {
        return object;
    }

    /**
     * An inner class, so each holder keeps a reference to an item; it looks up its views by id
     * once, and binding reuses them.
     */
    public class ViewHolder extends FlexibleViewHolder {

        public ProfileImageWithBadgeView profileIv;
        public TextView titleTv;
        public TextView subtitleTv;
        public TextView valueTv;
        public TextView rankTv;
        public HeaderTitlesItem headerTitlesView;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            profileIv = view.findViewById(R.id.image_iv);
            titleTv = view.findViewById(R.id.title_tv);
            subtitleTv = view.findViewById(R.id.subtitle_tv);
            valueTv = view.findViewById(R.id.value_tv);
            rankTv = view.findViewById(R.id.rank_place_tv);
            headerTitlesView = view.findViewById(R.id.rank_title_body_hti);
        }

    }

}
