/*
 * Adapter for a two-level expandable list in which each parent row is a group of skill
 * endorsements and each child row is one endorsement. A parent row is either a header built in
 * code or a static skills explainer, and the explainer can only appear at position 0. Child rows
 * take their layout from the view type of the group that owns them, so all children of one group
 * share one layout. Every holder exposes bind, so the adapter's bind callbacks just forward the
 * model, and child holders report binds, clicks and checkbox changes to the optional Listener. The
 * owner changes the list after creation through remove and setItems.
 */
package com.beltetia.beltetia.views.endorsement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.beltetia.domain.models.ViewOrigin;
import com.beltetia.domain.models.endorsement.Endorsement;
import com.beltetia.domain.models.interfaces.Endorsable;
import com.beltetia.domain.models.staticdata.Skill;
import com.beltetia.domain.models.user.User;
import com.beltetia.beltetia.R;
import com.beltetia.beltetia.models.endorsements.GroupOfSkillsEndorsements;
import com.beltetia.ui.view.skills.SkillShieldView;
import com.beltetia.ui.view.widget.HeaderView;
import com.beltetia.ui.view.widget.StackedUsersIndicatorView;
import com.beltetia.ui.view.widget.BeltetiaCheckBox;
import com.beltetia.ui.view.widget.endorse.user.EndorseUserCheckbox;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;
import com.beltetia.ui.view.widget.imageview.RoundImageView;

import java.util.List;

public class EndorsementsExpandableRecyclerAdapter extends ExpandableRecyclerAdapter<GroupOfSkillsEndorsements, Endorsement, EndorsementsExpandableRecyclerAdapter.BindableParentViewHolder, EndorsementsExpandableRecyclerAdapter.BindableChildViewHolder> {

    /**
     * Marker title for the explainer group. getParentViewType compares the first group's title
     * with it to pick the explainer layout, so any group at position 0 with exactly this title is
     * drawn as the explainer.
     */
    public static final String SKILL_EXPLAINER_TITLE = "explainerTitle";
    /**
     * Nullable and replaceable through setListener. Every callback checks it for null, so events
     * are dropped while no listener is set.
     */
    private Listener listener;
    public EndorsementsExpandableRecyclerAdapter(@NonNull final List<GroupOfSkillsEndorsements> parentList,
                                                 Listener listener) {
        super(parentList);
        this.listener = listener;
    }

    /**
     * Defers to the library, which maps each flat position to a parent or child and then asks
     * getParentViewType or getChildViewType.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Every child of a group gets that group's ViewType ordinal, which onCreateChildViewHolder
     * maps back through ViewType.values(). If the lookup throws, for example on a stale parent
     * position, the stack trace is printed and the library's default child type is used instead.
     */
    @Override
    public int getChildViewType(int parentPosition, int childPosition) {
        try {
            GroupOfSkillsEndorsements group = getParentList().get(parentPosition);
            return group.getViewType().ordinal();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.getChildViewType(parentPosition, childPosition);
    }

    @Override
    public boolean isParentViewType(int viewType) {
        // The library uses this to tell parent rows from child rows. Because child types come from
        // the group's getViewType, a group whose type is one of these two would have its children
        // classed as parents.
        return viewType == GroupOfSkillsEndorsements.ViewType.VIEW_TYPE_HEADER.ordinal() || viewType == GroupOfSkillsEndorsements.ViewType.VIEW_TYPE_SKILL_EXPLAINER.ordinal();
    }

    @Override
    @NonNull
    public BindableParentViewHolder onCreateParentViewHolder(@NonNull final ViewGroup parentViewGroup, final int viewType) {
        // The view type is an enum ordinal, so it is turned back into the enum by index. A number
        // outside the enum's range throws ArrayIndexOutOfBoundsException.
        GroupOfSkillsEndorsements.ViewType vt = GroupOfSkillsEndorsements.ViewType.values()[viewType];
        switch (vt) {
            case VIEW_TYPE_SKILL_EXPLAINER:
                View explainerView = LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.list_item_select_skills_header, parentViewGroup,
                        false);
                return new SkillsExplainerViewHolder(explainerView);
            default:
                // The header is built in code and wrapped in a full-width frame. Tagging the
                // HeaderView with its class name lets HeaderViewHolder find it again with
                // findViewWithTag.
                FrameLayout holderView = new FrameLayout(parentViewGroup.getContext());
                holderView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
                HeaderView view = new HeaderView(parentViewGroup.getContext());
                view.setTag(HeaderView.class.getName());
                holderView.addView(view);
                return new HeaderViewHolder(holderView, GroupOfSkillsEndorsements.ViewType.VIEW_TYPE_HEADER);
        }
    }

    /**
     * Inserts the explainer group at index 0 of the given list and returns that same list, so the
     * caller's list must be mutable. Each call adds another such group in front.
     */
    public static List<GroupOfSkillsEndorsements> addExplainerToList(List<GroupOfSkillsEndorsements> endorsements) {
        endorsements.add(0, new GroupOfSkillsEndorsements(SKILL_EXPLAINER_TITLE, GroupOfSkillsEndorsements.ViewType.VIEW_TYPE_SKILL_EXPLAINER));
        return endorsements;
    }

    @Override
    @NonNull
    public BindableChildViewHolder onCreateChildViewHolder(@NonNull final ViewGroup childViewGroup, int viewType) {

        // Uses the same ordinal-to-enum mapping as for parents. Any ViewType without its own case
        // below falls back to the endorse-user layout.
        GroupOfSkillsEndorsements.ViewType vt = GroupOfSkillsEndorsements.ViewType.values()[viewType];
        switch (vt) {
            case VIEW_TYPE_ENDORSEMENT_LOOP:

                View view = LayoutInflater.from(childViewGroup.getContext()).inflate(R.layout.list_item_endorsment_loop_endorse_user, childViewGroup, false);
                return new EndorsementLoopUserViewHolder(view);

            case VIEW_TYPE_PENDING_ENDORSEMENT:
                view = LayoutInflater.from(childViewGroup.getContext()).inflate(R.layout.list_item_endorsment_pending, childViewGroup, false);
                return new PendingEndorsementViewHolder(view);

            case VIEW_TYPE_SELECT:
                view = LayoutInflater.from(childViewGroup.getContext()).inflate(R.layout.list_item_skill_select, childViewGroup, false);
                return new SelectSkillViewHolder(view);

            default:
                view = LayoutInflater.from(childViewGroup.getContext()).inflate(R.layout.list_item_skill_endorse, childViewGroup, false);
                return new EndorseUserViewHolder(view);
        }
    }

    @Override
    public void onBindParentViewHolder(@NonNull final BindableParentViewHolder parentViewHolder, int parentPosition, @NonNull final GroupOfSkillsEndorsements endorsements) {
        // Dispatching through the abstract bind lets one method serve every holder. Which subclass
        // receives the data was fixed when the holder was created from the view type.
        parentViewHolder.bind(endorsements);
    }

    @Override
    public void onBindChildViewHolder(@NonNull final BindableChildViewHolder childViewHolder, int parentPosition, int childPosition, @NonNull final Endorsement endorsement) {
        childViewHolder.bind(endorsement);
    }

    @Override
    public int getParentViewType(int parentPosition) {
        // Only position 0 is checked for the explainer title, which matches where
        // addExplainerToList inserts it. For example, after that call position 0 yields the
        // VIEW_TYPE_SKILL_EXPLAINER ordinal and position 1 the VIEW_TYPE_HEADER ordinal.
        if(parentPosition == 0) {
            GroupOfSkillsEndorsements parentView = getParentList().get(parentPosition);
            if(parentView.getTitle().equals(SKILL_EXPLAINER_TITLE)) {
                return GroupOfSkillsEndorsements.ViewType.VIEW_TYPE_SKILL_EXPLAINER.ordinal();
            } else {
                return GroupOfSkillsEndorsements.ViewType.VIEW_TYPE_HEADER.ordinal();
            }
        }
        return GroupOfSkillsEndorsements.ViewType.VIEW_TYPE_HEADER.ordinal();
    }

    /**
     * Non-static with a private constructor, so its subclasses are the inner holders of this
     * adapter, and they reach the adapter's listener field directly.
     */
    public abstract class BindableChildViewHolder extends ChildViewHolder {

        private BindableChildViewHolder(@NonNull final View itemView) {
            super(itemView);
        }

        public abstract void bind(Endorsement endorsement);
    }
    /**
     * Parent counterpart of BindableChildViewHolder. onBindParentViewHolder relies on every parent
     * holder implementing bind.
     */
    public abstract class BindableParentViewHolder extends ParentViewHolder {

        private BindableParentViewHolder(@NonNull final View itemView) {
            super(itemView);
        }
        public abstract void bind(GroupOfSkillsEndorsements endorsements);

    }
    /**
     * Used for the Pending Endorsers
     */
    public class PendingEndorsementViewHolder extends BindableChildViewHolder {

        public SkillShieldView skillShieldView;
        public TextView skillNameView;
        public RoundImageView endorserImageView;
        public TextView userNameView;
        public ImageView acceptButton;
        public ImageView rejectButton;

        public PendingEndorsementViewHolder(@NonNull final View itemView) {
            super(itemView);

            skillShieldView = itemView.findViewById(R.id.skill_shield_view);
            skillNameView = itemView.findViewById(R.id.skill_name_tv);
            endorserImageView = itemView.findViewById(R.id.endorser_iv);
            userNameView = itemView.findViewById(R.id.user_name_tv);
            acceptButton = itemView.findViewById(R.id.accept_endorsement_btn);
            rejectButton = itemView.findViewById(R.id.reject_endorsement_btn);
        }

        public void bind(Endorsement endorsement) {

            // Returns before touching any view, so a recycled row bound with null keeps showing
            // its previous content.
            if(endorsement == null) return;

            // The bind callback fires only when the skill has at least one endorser. getSkill must
            // return a skill here, since its count is read without a null check.
            if(endorsement.getSkill().getEndorsersCount() > 0) {
                if(listener != null){
                    listener.onPendingEndorsementsListItemBind(itemView, endorsement);
                }
            }

            skillShieldView.set(endorsement.getSlug(), endorsement.getSkill(), ViewOrigin.PROFILE_SKILLS_LIST);
            skillShieldView.setClickable(false);

            skillNameView.setText(endorsement.getEndorsableName());

            endorserImageView.loadImage(endorsement.getUserImageUrl());
            userNameView.setText(endorsement.getUserDisplayName());

            // Both buttons are hidden once the endorsement is accepted, so an accepted row offers
            // no accept or reject action.
            acceptButton.setVisibility(endorsement.isAccepted() ? View.GONE : View.VISIBLE);
            rejectButton.setVisibility(endorsement.isAccepted() ? View.GONE : View.VISIBLE);

            // Listeners are replaced on every bind, so a recycled row always reports the
            // endorsement it currently shows.
            acceptButton.setOnClickListener(view -> onAcceptClicked(endorsement, view));
            rejectButton.setOnClickListener(view -> onRejectClicked(endorsement, view));
        }

        private void onAcceptClicked(Endorsement endorsement, View view) {
            if(listener != null) {
                // getAdapterPosition is read at click time, so the position reflects insertions
                // and removals made since the bind. It can be RecyclerView.NO_POSITION while a
                // layout update is pending.
                listener.onAcceptEndorsementButtonClicked(endorsement, getAdapterPosition());
            }
        }

        private void onRejectClicked(Endorsement endorsement, View view) {
            if(listener != null) {
                listener.onRejectEndorsementButtonClicked(endorsement, getAdapterPosition());
            }
        }
    }

    /**
     * Used for the Option to highlight a skill
     */
    public class SelectSkillViewHolder extends BindableChildViewHolder {

        public SkillShieldView skillShieldView;
        public TextView skillNameView;
        public AppCompatCheckBox selectCheckBox;
        public StackedUsersIndicatorView stackedUsersView;

        public SelectSkillViewHolder(@NonNull final View itemView) {
            super(itemView);

            skillShieldView = itemView.findViewById(R.id.skill_shield_view);
            skillNameView = itemView.findViewById(R.id.skill_name_tv);
            selectCheckBox = itemView.findViewById(R.id.select_skill_button);
            stackedUsersView = itemView.findViewById(R.id.stacked_users_iv);
        }

        @Override
        public void bind(Endorsement endorsement) {

            if(endorsement == null) return;

            Skill skill = endorsement.getSkill();

            List<User> endorsers = skill.getEndorsers();

            if(skill.getEndorsersCount() > 0) {
                if(listener != null){
                    listener.onSelectSkillListItemBind(itemView, endorsement);
                }
            }

            // The row background follows the endorsement's highlight flag, switching between the
            // highlight colour and white.
            itemView.setBackgroundColor(
                    ContextCompat.getColor(itemView.getContext(), endorsement.isHighlighted() ? R.color.colorListItemHighlight : R.color.white)
            );

            skillShieldView.set(endorsement.getSlug(), skill, ViewOrigin.PROFILE_SKILLS_LIST);
            skillShieldView.setClickable(false);

            skillNameView.setText(endorsement.getEndorsableName());

            selectCheckBox.setChecked(skill.isHighlighted());

            // The stacked avatars are shown only for a non-empty endorser list. A null list and an
            // empty list both hide the view.
            if(endorsers != null && !endorsers.isEmpty()) {
                stackedUsersView.setUsers(endorsers);
                stackedUsersView.setVisibility(View.VISIBLE);
            } else {
                stackedUsersView.setVisibility(View.GONE);
            }

            // This later call decides the checked state left on screen, taken from the endorsement
            // rather than the skill. It runs before the new listener is attached, and a listener
            // left from an earlier bind ignores it because of the isPressed check below.
            selectCheckBox.setChecked(endorsement.isHighlighted());
            selectCheckBox.setOnCheckedChangeListener((button, isChecked) -> onSkillChecked(endorsement, button, isChecked));

        }

        private void onSkillChecked(Endorsement endorsement, CompoundButton button,  boolean isChecked) {
            // isPressed is true only while the user is pressing the box, so setChecked calls made
            // while binding recycled rows are not forwarded.
            if(button.isPressed()){
                if(listener != null) {
                    listener.onSelectSkillButtonClicked(endorsement.getSkill(), selectCheckBox, isChecked);
                }
            }
        }
    }

    /**
     * Used for the skills explainer header
     */
    public class SkillsExplainerViewHolder extends BindableParentViewHolder {

        public SkillsExplainerViewHolder(@NonNull final View itemView) {
            super(itemView);
            GroupOfSkillsEndorsements.ViewType viewType = GroupOfSkillsEndorsements.ViewType.VIEW_TYPE_ENDORSEMENT_LOOP;
        }

        @Override
        public void bind(GroupOfSkillsEndorsements endorsements) {
            //Do nothing we do not need to bind anything here
        }
    }

    public class HeaderViewHolder extends BindableParentViewHolder {

        private final HeaderView headerView;

        public HeaderViewHolder(@NonNull final View itemView, GroupOfSkillsEndorsements.ViewType viewType) {
            super(itemView);

            // Finds the HeaderView that onCreateParentViewHolder tagged with its class name.
            headerView = itemView.findViewWithTag(HeaderView.class.getName());
        }


        public void bind(GroupOfSkillsEndorsements endorsements) {
            String headerTitle = endorsements.getTitle() != null ? endorsements.getTitle() : "null";
            headerView.setText(headerTitle);
        }
    }

    /**
     * Used for the "Loop of endorsers"
     */
    public class EndorsementLoopUserViewHolder extends BindableChildViewHolder {

        public ProfilePictureImageView userImageView;
        public SkillShieldView skillShieldView;
        public TextView userNameView;
        public TextView skillNameView;
        public EndorseUserCheckbox endorseCheckbox;

        public EndorsementLoopUserViewHolder(@NonNull final View itemView) {
            super(itemView);

            userImageView = itemView.findViewById(R.id.user_iv);
            skillShieldView = itemView.findViewById(R.id.skill_shield_view);
            userNameView = itemView.findViewById(R.id.user_name_tv);
            skillNameView = itemView.findViewById(R.id.skill_name_tv);
            endorseCheckbox = itemView.findViewById(R.id.endorse_user_button);
        }

        public void bind(Endorsement endorsement) {

            if(endorsement == null) return;

            Skill skill = endorsement.getSkill();

            if(skill.getEndorsersCount() > 0) {
                if(listener != null){
                    listener.onSuggestedEndorsementUserListItemBind(itemView, endorsement);
                }
            }

            userNameView.setText(endorsement.getUserDisplayName());

            skillShieldView.set(endorsement.getSlug(), skill, ViewOrigin.ENDORSEMENT_LOOP);
            skillShieldView.setClickable(false);

            skillNameView.setText(endorsement.getEndorsableName());

            userImageView.loadImage(endorsement.getUserImageUrl());

            // Same checkbox widget as EndorseUserViewHolder, but set up with the ENDORSEMENT_LOOP
            // origin and true as the third argument.
            endorseCheckbox.setItem(endorsement, ViewOrigin.ENDORSEMENT_LOOP, true);
            endorseCheckbox.setOnCheckedChangeListener((checkBox, selectEndorsers, endorse) -> onEndorseChecked(endorsement, checkBox, selectEndorsers, endorse));
        }

        private void onEndorseChecked(Endorsement endorsement, BeltetiaCheckBox checkBox, boolean selectEndorsers, boolean endorse){
            // A change marks the endorsement as endorsed, before the listener is told, only when
            // the endorse flag is set and a listener exists. The checkbox's second value is passed
            // on as the listener's isChecked argument.
            if(endorse && listener != null) {
                endorsement.setEndorsed(true);
                listener.onEndorsePlayerButtonClicked(endorsement, checkBox, selectEndorsers);
            }
        }
    }

    public class EndorseUserViewHolder extends BindableChildViewHolder {

        public SkillShieldView skillShieldView;
        public TextView skillNameView;
        public EndorseUserCheckbox endorseCheckbox;
        public StackedUsersIndicatorView stackedUsersView;

        public EndorseUserViewHolder(@NonNull final View itemView) {
            super(itemView);

            skillShieldView = itemView.findViewById(R.id.skill_shield_view);
            skillNameView = itemView.findViewById(R.id.skill_name_tv);
            endorseCheckbox = itemView.findViewById(R.id.endorse_user_button);
            stackedUsersView = itemView.findViewById(R.id.stacked_users_iv);
        }

        @Override
        public void bind(Endorsement endorsement) {

            if(endorsement == null) return;

            Skill skill = endorsement.getSkill();

            List<User> endorsers = skill.getEndorsers();

            // Like the other handlers here, this one forwards clicks only while a listener is set.
            itemView.setOnClickListener(view -> onItemClicked(endorsement, view));

            itemView.setBackgroundColor(
                    ContextCompat.getColor(itemView.getContext(), endorsement.isHighlighted() ? R.color.colorListItemHighlight : R.color.white)
            );

            skillShieldView.set(endorsement.getSlug(), skill, ViewOrigin.PROFILE_SKILLS_LIST);
            skillShieldView.setClickable(false);

            skillNameView.setText(endorsement.getEndorsableName());

            if(endorsers != null && !endorsers.isEmpty()) {
                stackedUsersView.setVisibility(View.VISIBLE);
                stackedUsersView.setUsers(endorsers);
            } else {
                stackedUsersView.setVisibility(View.GONE);
            }

            // Reattaching the listener after setItem on every bind makes it capture the
            // endorsement this row now shows.
            endorseCheckbox.setItem(endorsement, ViewOrigin.PROFILE_SKILLS_LIST, false);
            endorseCheckbox.setOnCheckedChangeListener((checkBox, isChecked, endorse) -> onEndorseUserChanged(endorsement, checkBox, isChecked, endorse));
        }

        private void onEndorseUserChanged(Endorsement endorsement, BeltetiaCheckBox checkBox, boolean isChecked, boolean endorse) {
            if(endorse && listener != null) {
                // The local endorsed state follows the checkbox both ways, so unchecking clears
                // it. The model is updated before the listener is told.
                endorsement.setEndorsedLocally(isChecked);
                listener.onEndorsePlayerButtonClicked(endorsement, checkBox, isChecked);
            }
        }

        private void onItemClicked(Endorsement endorsement, View view) {
            if(listener != null) {
                listener.onEndorseUserListItemClicked(endorsement);
            }
        }
    }

    /**
     * Walks the groups in order and removes the first child that is the same instance as item,
     * notifying the library of the child removal at (group, child). If that leaves the group
     * empty, the group itself is removed and notified as a parent removal. Example: a group at
     * index 2 holding only item loses child 0 and is then removed as parent 2. contains matches by
     * equals but removal needs identity, so a merely equal object leaves that group untouched and
     * the search moves on.
     */
    public void remove(Endorsable item) {
        for (int i = 0; i < getParentList().size(); i++) {
            GroupOfSkillsEndorsements list = getParentList().get(i);
            List childList = list.getChildList();

            if (childList.contains(item)){
                for (int j = 0; j < childList.size(); j++) {
                    if (childList.get(j) == item){
                        childList.remove(j);
                        notifyChildRemoved(i, j);

                        if(childList.isEmpty()){
                            getParentList().remove(i);
                            notifyParentRemoved(i);
                        }

                        // Returns after the first removal, so another occurrence of the same
                        // instance in a later group stays in the list.
                        return;
                    }
                }
            }
        }
    }

    /**
     * Callbacks for the adapter's owner. The three ListItemBind methods fire from bind only when
     * the row's skill has endorsers, and the position in the accept and reject callbacks is the
     * flat adapter position at click time.
     */
    public interface Listener {
        void onEndorsePlayerButtonClicked(Endorsable endorsable, BeltetiaCheckBox checkBox, boolean isChecked);
        void onSelectSkillButtonClicked(Skill endorsable, AppCompatCheckBox checkBox, boolean isChecked);
        void onAcceptEndorsementButtonClicked(Endorsable endorsable, int position);
        void onRejectEndorsementButtonClicked(Endorsable endorsable, int position);
        void onEndorseUserListItemClicked(Endorsement endorsement);
        void onSuggestedEndorsementUserListItemBind(View itemView, Endorsement endorsement);
        void onPendingEndorsementsListItemBind(View itemView, Endorsement endorsement);
        void onSelectSkillListItemBind(View itemView, Endorsement endorsement);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Replaces all groups. The false argument tells the library not to keep the expand and
     * collapse state of the previous list.
     */
    public void setItems(List<GroupOfSkillsEndorsements> items){
        setParentList(items, false);
    }
}
