/*
 * Shows a list of clubs with each club's name, logo and stacked friends, plus an optional footer
 * holding an empty-state view whose button reports clicks to a supplied listener. It plugs into a
 * header-aware base adapter by supplying item types, counts, binding and view holders. The header
 * is never used, and the footer depends on useFooter. Club rows come from getDataSet, and the
 * latest created or bound footer holder is kept in the public footerViewHolder field.
 */
package com.beltetia.beltetia.views.creatematch;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.beltetia.controllers.ScreenParameters;
import com.beltetia.domain.models.Friends;
import com.beltetia.domain.models.club.Club;
import com.beltetia.lib.recycler.ClickableViewHolder;
import com.beltetia.lib.recycler.OnRecyclerViewItemClickListener;
import com.beltetia.lib.util.FunctionalUtils;
import com.beltetia.beltetia.App;
import com.beltetia.beltetia.R;
import com.beltetia.beltetia.utils.adapters.ClubViewHolder;
import com.beltetia.beltetia.utils.adapters.HeaderRecyclerViewAdapterV2;
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView;
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon;
import com.beltetia.utils.TResources;

public class ClubRecyclerAdapter extends HeaderRecyclerViewAdapterV2<Club, ClubViewHolder> {

    private final EmptyRecyclerView.EmptyRecyclerViewInterface emptyRecyclerViewInterface;
    private final EmptyViewWithIcon.OnEmptyViewButtonClickListener onEmptyViewButtonClickListener;
    public FooterViewHolder footerViewHolder;

    public ClubRecyclerAdapter(EmptyRecyclerView.EmptyRecyclerViewInterface emptyRecyclerViewInterface,
                               EmptyViewWithIcon.OnEmptyViewButtonClickListener onEmptyViewButtonClickListener,
                               @Nullable OnRecyclerViewItemClickListener<Club> onRecyclerViewItemClickListener) {
        super(onRecyclerViewItemClickListener);
        this.emptyRecyclerViewInterface = emptyRecyclerViewInterface;
        this.onEmptyViewButtonClickListener = onEmptyViewButtonClickListener;
    }

    @Override
    public int getBasicItemType(int position) {
        // All club rows report the same fixed view type, so every row is built and bound the same
        // way.
        return 102;
    }

    @Override
    public int getBasicItemCount() {
        return getDataSet().size();
    }

    @Override
    public long getItemId(int position) {
        // A club's hash code is used as its id when the club is present. A null club, or any
        // exception from getItem, falls back to the position, so a missing item at position 3 gets
        // id 3.
        try {
            Club obj = getItem(position);
            return obj != null ? obj.hashCode() : position;
        } catch (Exception ex) {
            ex.printStackTrace();
            return position;
        }
    }

    @Override
    public boolean useHeader() {
        return false;
    }

    @Override
    public boolean useFooter() {
        // The footer is hidden when the interface forbids the empty view. Otherwise it shows if
        // the interface asks for it always or if at least one club is loaded. For example, with
        // zero clubs and alwaysShowFooter false, no footer appears.
        if (emptyRecyclerViewInterface != null && emptyRecyclerViewInterface.disallowEmptyView()) {
            return false;
        }
        return emptyRecyclerViewInterface.alwaysShowFooter() || getDataSet().size() > 0;
    }

    @Override
    public void onBindBasicItemView(ClubViewHolder holder, int position) {
        Club club = getItem(position);

        // When the club is null, the recycled holder keeps whatever name, logo and friends it last
        // displayed.
        if (club != null) {
            holder.clubNameTv.setText(club.getName());

            holder.logoIv.getLogoImageView().loadImage(club.getLogoUrl());

            Friends stackedFriends = club.getFriends();
            holder.stackedUsersIndicatorView.setFriends(stackedFriends);
        }
    }

    @Override
    public void bindCustomViewHolder(ClubViewHolder clubViewHolder, int position) {

    }

    @Override
    public void onBindHeaderView(ClubViewHolder headerViewHolder, int position) {

    }

    @Override
    public void onBindFooterView(ClubViewHolder footerViewHolder, int position) {
        // The cast holds because onCreateFooterViewHolder only ever returns a FooterViewHolder.
        FooterViewHolder holder = (FooterViewHolder) footerViewHolder;
        holder.emptyView.setButtonText(App.Companion.getLocalizedString(R.string.club_search_help_title));

        // The lambda reads the listener field at click time. Each rebind installs a new button
        // action, but every action calls the same listener passed to the constructor.
        holder.emptyView.onButtonClicked(FunctionalUtils.fromConsumer(view1 -> {
            onEmptyViewButtonClickListener.onEmptyViewButtonClicked();
        }));

        // Remove bg
        holder.emptyView.getButton().setBackground(null);
        // Add color
        holder.emptyView.getButton().setTextColor(TResources.getColorStateList(holder.emptyView.getContext(), R.color.color_selector_textcolor_accent));
        // Add padding
        int pad = ScreenParameters.toPx(12.0F);
        // The same toPx(12) value pads all four sides of the button.
        holder.emptyView.getButton().setPadding(pad, pad, pad, pad);
        // Turning off all-caps keeps the localized label's casing as written, before the text is
        // read back for underlining.
        holder.emptyView.getButton().setAllCaps(false);

        // Underline
        SpannableString content = new SpannableString(holder.emptyView.getButton().getText());
        // The span is built from the text read back from the button, so it must come after
        // setButtonText. It runs from 0 to the text length, underlining the whole label.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        holder.emptyView.getButton().setText(content);
        // This replaces the holder stored at creation, so the field always refers to the most
        // recently bound footer.
        this.footerViewHolder = holder;
    }

    @Override
    public ClubViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // No header holder is ever created, which is consistent with useHeader returning false.
        return null;
    }

    @Override
    public ClubViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        View baseView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_club, parent, false);
        // The adapter itself is passed as each row's ClickableViewHolderInterface.
        return new ClubViewHolder(this, baseView);
    }

    @Override
    public ClubViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        // A new empty-state view is created in code for each footer holder, and the holder is
        // stored in the field before being returned.
        footerViewHolder = new FooterViewHolder(this, new EmptyViewWithIcon(parent.getContext()));
        return footerViewHolder;
    }

    /**
     * Extends ClubViewHolder so the footer fits the adapter's single holder type, and exposes the
     * empty view for onBindFooterView.
     */
    public class FooterViewHolder extends ClubViewHolder {
        public int position;
        public EmptyViewWithIcon emptyView;

        public FooterViewHolder(ClickableViewHolder.ClickableViewHolderInterface clickableViewHolderInterface, EmptyViewWithIcon emptyViewWithIcon) {
            super(clickableViewHolderInterface, emptyViewWithIcon);
            emptyView = emptyViewWithIcon;
        }
    }

}
