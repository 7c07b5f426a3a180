/*
 * Shows a RecyclerView list of teams with a check mark on the team whose slug matches the current
 * slug, optionally followed by an add-team button row. The backing list holds Team objects, with a
 * null entry standing for the button. getItemViewType maps null to the button type, and
 * onCreateViewHolder picks the layout and holder from that type. setItems replaces the list and
 * the current slug and refreshes every row. Clicks go to the Listener: a team row reports the
 * team, its checked state and the team count, and the button reports a manage-teams request.
 */
package com.beltetia.ui.view.team;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.CheckableImageButton;
import com.beltetia.domain.models.ViewOrigin;
import com.beltetia.domain.models.team.Team;
import com.beltetia.ui.R;
import com.beltetia.ui.animation.ReboundAnimation;
import com.beltetia.ui.view.widget.imageview.LogoView;

import java.util.ArrayList;
import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Teams in display order, where a null element marks the add-team button row.
     */
    private final List<Team>    data;
    private final Listener      listener;
    /**
     * Slug of the team to show checked, compared with equals on each bind.
     */
    private       String        currentTeamSlug = "";

    public static final     int VIEW_TYPE_ADD_TEAM_BUTTON = 0;
    /**
     * Any view type other than this one is built as the button row in onCreateViewHolder.
     */
    private static final    int VIEW_TYPE_TEAM            = -1;

    /**
     * Passed as the minimum scale of each check mark's rebound animation.
     */
    private static final float LIST_ITEM_SELECTED_SCALE = 1.08f;

    public interface Listener {
        void onTeamItemSelected(Team team, boolean isChecked, int teamCount);
        void onManageTeamsButtonClicked();
    }

    public TeamAdapter(String currentTeamSlug, List<? extends Team> teams, boolean showAddNewButton, Listener listener) {
        // Stable ids need getItemId to give each row a fixed id, which is derived from the team
        // slug.
        setHasStableIds(true);
        this.listener = listener;
        data = new ArrayList<>();
        setItems(currentTeamSlug, teams, showAddNewButton);
    }

    @Override
    public long getItemId(int position) {
        // Positions out of range, including NO_POSITION, get -1, and so does the null button entry
        // below.
        if (position != RecyclerView.NO_POSITION && position < data.size()) {
            Team item = data.get(position);

            if (item != null) {
                // The int hash of the slug is widened to long, so the same slug gets the same id
                // across setItems calls.
                return item.getSlug().hashCode();
            } else {
                return -1; // You don't want to use this as an id of an actual item
            }
        }
        return -1L; // You don't want to use this as an id of an actual item
    }

    /**
     * Counts non-null entries only, so the button row is left out. For example, three teams plus
     * the button give 3 here while getItemCount gives 4.
     */
    public int getTeamCount() {
        int teamCount = 0;
        for (Object entry : data) {
            if (entry != null && entry instanceof Team) {
                teamCount++;
            }
        }
        return teamCount;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than VIEW_TYPE_TEAM, that is the button type 0, inflates the add-team
        // layout.
        if (viewType != VIEW_TYPE_TEAM) {

            final View listItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_add_new_team, parent, false);
            return new ButtonViewHolder(listItemView);
        } else {
            final View listItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_checkable_simple_with_image_logoview, parent, false);
            return new TeamViewHolder(listItemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        // Button holders need no binding here, because their click listener is set once in the
        // constructor.
        if (baseHolder != null) {
            if (baseHolder instanceof TeamViewHolder) {
                TeamViewHolder tHolder = (TeamViewHolder)baseHolder;
                final Team team = data.get(position);

                tHolder.title.setText(team.getName());
                tHolder.subtitle.setText(team.getLeagueName());
                // The check state is set on every bind from currentTeamSlug, so a recycled holder
                // never keeps the previous row's check.
                tHolder.checkBox.setChecked(team.getSlug().equals(currentTeamSlug));
                tHolder.logo.set(team, ViewOrigin.TEAM);

                // The lambda captures the team of this bind. Rebinding replaces both listeners, so
                // a recycled holder reports its new team, and the checked state and team count are
                // read when the click arrives.
                View.OnClickListener checkBoxListener = clickedView -> {
                    if (listener != null) {
                        listener.onTeamItemSelected(team, tHolder.checkBox.isChecked(), getTeamCount());
                    }
                };
                tHolder.itemView.setOnClickListener(checkBoxListener);
                // The whole row and the check mark trigger the same callback.
                tHolder.checkBox.setOnClickListener(checkBoxListener);
            }
        }
    }

    /**
     * Replaces the whole list and the current slug, then calls notifyDataSetChanged so every row
     * rebinds.
     */
    public void setItems(String currentTeamSlug, List<? extends Team> items, boolean showAddNewButton) {
        this.currentTeamSlug = currentTeamSlug;
        data.clear();
        // items must be non-null, since ArrayList.addAll throws NullPointerException on null.
        data.addAll(items);
        if (showAddNewButton) {
            // The null button entry is appended unless the list already ends with one. With no
            // teams, the button row is the only row.
            if (data.isEmpty() || data.get(data.size() - 1) != null) {
                // For example, with teams A and B the rows become A, B and the button, so
                // getItemCount is 3.
                data.add(null);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // There is no bounds check, so callers must pass a position below data.size().
        Team item = data.get(position);

        if (item == null) {
            return VIEW_TYPE_ADD_TEAM_BUTTON;
        } else {
            return VIEW_TYPE_TEAM;
        }
    }

    /**
     * Row holding the add-team button, whose click calls onManageTeamsButtonClicked on the
     * adapter's listener if one is set.
     */
    public class ButtonViewHolder extends RecyclerView.ViewHolder {

        public ButtonViewHolder(View itemView) {
            super(itemView);

            Button button = itemView.findViewById(R.id.button);
            button.setOnClickListener(clickedView -> {
                if (listener != null) {
                    listener.onManageTeamsButtonClicked();
                }
            });
        }
    }

    /**
     * Holds the views of a team row, looked up once per inflated view so that binding only sets
     * values.
     */
    public class TeamViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView subtitle;
        public LogoView logo;
        public CheckableImageButton checkBox;

        public TeamViewHolder(View itemView) {
            super(itemView);

            this.logo = itemView.findViewById(R.id.image_iv);
            this.title = itemView.findViewById(R.id.title_tv);
            // Text colours, the check-mark background and the animation are fixed here, once per
            // holder, rather than on each bind.
            this.title.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));

            this.subtitle = itemView.findViewById(R.id.subtitle_tv);
            this.subtitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.textColorLight));

            this.checkBox = itemView.findViewById(R.id.checkbox);
            this.checkBox.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.selector_checkmark_circle_negative));
            ReboundAnimation.apply(this.checkBox, new ReboundAnimation.ReboundOptions().minimumScale(LIST_ITEM_SELECTED_SCALE));
        }
    }
}
