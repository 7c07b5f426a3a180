/*
 * A list row for one match goal, showing the scorer and the assist giver side by side, each with a
 * name, a role subtitle, colours, an action icon and a profile picture. The item wraps an optional
 * Goal and can be parcelled. FlexibleAdapter inflates the layout through createViewHolder and then
 * calls bindViewHolder each time the row is shown. The ViewHolder sets the fixed subtitles, tags
 * and click listeners once per inflated view. Binding then restyles each half independently,
 * choosing among three styles. Both halves reuse the same child ids, so every lookup first goes
 * through goal_item or assist_item.
 */
package com.beltetia.ui.view.match.input.goalsandassists

import android.os.Parcelable
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.beltetia.domain.models.Identifiable
import com.beltetia.domain.models.match.Goal
import com.beltetia.domain.models.user.fullName
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.isCurrentUser
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GoalAndAssistListItem(val goal: Goal? = null) :
    AbstractFlexibleItem<GoalAndAssistListItem.ViewHolder>(),
    Identifiable, Parcelable {

    override fun getLayoutRes(): Int = R.layout.list_item_goals_and_assist

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Style for a half with no user: a black background, an add icon and a placeholder picture.
     */
    private fun asNotSelected(view: View) {
        view.findViewById<TextView>(R.id.name_tv).setTextColor(
                ContextCompat.getColor(view.context, R.color.typography_accent_negative)
        )
        view.findViewById<TextView>(R.id.type_tv).setTextColor(
                ContextCompat.getColor(view.context, R.color.text_disabled)
        )
        view.background = ContextCompat.getDrawable(view.context, R.drawable.shape_circle_background_black)
        view.findViewById<AppCompatImageView>(R.id.button_iv).setImageResource(R.drawable.ic_add_goal)
        view.findViewById<ProfilePictureImageView>(R.id.image_iv)
            .placeholderImageResource = R.drawable.shape_circle_black_grey_border
    }

    /**
     * Name and subtitle share text_primary on a white background, with the remove icon; used when
     * the half belongs to the signed-in user.
     */
    private fun asSelectedCurrentUser(view: View) {
        val textPrimary = R.color.text_primary
        view.findViewById<TextView>(R.id.name_tv).setTextColor(
                ContextCompat.getColor(view.context, textPrimary)
        )
        view.findViewById<TextView>(R.id.type_tv).setTextColor(
                ContextCompat.getColor(view.context, textPrimary)
        )
        view.background = ContextCompat.getDrawable(view.context, R.drawable.shape_circle_background_white)
        view.findViewById<AppCompatImageView>(R.id.button_iv).setImageResource(R.drawable.ic_remove_goal)
    }

    /**
     * Same background as the unselected style, but with the remove icon and text_negative names to
     * show a chosen teammate.
     */
    private fun asSelectedOtherUser(view: View) {
        view.findViewById<TextView>(R.id.name_tv).setTextColor(
                ContextCompat.getColor(view.context, R.color.text_negative)
        )
        view.findViewById<TextView>(R.id.type_tv).setTextColor(
                ContextCompat.getColor(view.context, R.color.text_disabled)
        )
        view.background = ContextCompat.getDrawable(view.context, R.drawable.shape_circle_background_black)
        view.findViewById<AppCompatImageView>(R.id.button_iv).setImageResource(R.drawable.ic_remove_goal)
    }

    override fun toString(): String {
        return "GoalAndAssistListItem(goal=$goal)"
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Positions are zero-based, so position 0 shows "1.".
        holder.itemView.findViewById<TextView>(R.id.index_tv).text = "${position + 1}."

        // With no goal or no scorer, the localized event title stands in for the name.
        holder.itemView.findViewById<View>(R.id.goal_item).findViewById<TextView>(R.id.name_tv).text =
            goal?.user?.fullName ?: UiApp.getLocalizedString(R.string.match_input_events_event_title)
        holder.itemView.findViewById<View>(R.id.assist_item).findViewById<TextView>(R.id.name_tv).text =
            goal?.assist?.user?.fullName ?: UiApp.getLocalizedString(R.string.match_input_events_event_title)

        // The if/else inside let yields Unit, so the elvis fallback runs only when goal or user is
        // null. Every bind restyles the half, because recycled rows keep whatever styling they
        // last had.
        goal?.user?.let { user ->
            if (user.isCurrentUser()) {
                asSelectedCurrentUser(holder.itemView.findViewById(R.id.goal_item))
            } else {
                asSelectedOtherUser(holder.itemView.findViewById(R.id.goal_item))
            }
        } ?: asNotSelected(holder.itemView.findViewById(R.id.goal_item))

        // The assist is judged separately: a goal with a scorer but no assist shows a selected
        // scorer beside an unselected assist half.
        goal?.assist?.user?.let { user ->
            if (user.isCurrentUser()) {
                asSelectedCurrentUser(holder.itemView.findViewById(R.id.assist_item))
            } else {
                asSelectedOtherUser(holder.itemView.findViewById(R.id.assist_item))
            }
        } ?: asNotSelected(holder.itemView.findViewById(R.id.assist_item))

        holder.itemView.findViewById<View>(R.id.goal_item).findViewById<ProfilePictureImageView>(R.id.image_iv)
                .loadImage(goal?.user?.profilePicture)
        holder.itemView.findViewById<View>(R.id.assist_item)
            .findViewById<ProfilePictureImageView>(R.id.image_iv)
            .loadImage(goal?.assist?.user?.profilePicture)
    }

    /**
     * An item without a goal yields an empty id, so all such items share one id.
     */
    override val idAsString: String
        get() = goal?.idAsString ?: ""

    /**
     * The init block runs once per inflated view rather than per bind. The assist colours set here
     * are replaced by whichever style bindViewHolder picks.
     */
    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        init {
            itemView.findViewById<View>(R.id.assist_item).background =
                ContextCompat.getDrawable(view.context, R.drawable.shape_circle_background_black)
            itemView.findViewById<View>(R.id.assist_item).findViewById<TextView>(R.id.name_tv).setTextColor(
                    ContextCompat.getColor(view.context, R.color.text_negative)
            )
            itemView
                .findViewById<View>(R.id.assist_item)
                .findViewById<TextView>(R.id.type_tv)
                .setTextColor(ContextCompat.getColor(view.context, R.color.text_disabled))
            itemView.findViewById<View>(R.id.goal_item).findViewById<TextView>(R.id.type_tv)
                    .setTextRes(R.string.match_input_events_event_subtitle_goal)
            itemView.findViewById<View>(R.id.assist_item).findViewById<TextView>(R.id.type_tv)
                    .setTextRes(R.string.match_input_events_event_subtitle_assist)

            // Each half is tagged with its own id, so a click on either half can be told apart by
            // the tag of the clicked view.
            itemView.findViewById<View>(R.id.goal_item).tag = R.id.goal_item
            itemView.findViewById<View>(R.id.assist_item).tag = R.id.assist_item

            // The holder itself is the listener, so taps on both halves pass through
            // FlexibleViewHolder's click handling.
            itemView.findViewById<View>(R.id.goal_item).setOnClickListener(this)
            itemView.findViewById<View>(R.id.assist_item).setOnClickListener(this)
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
