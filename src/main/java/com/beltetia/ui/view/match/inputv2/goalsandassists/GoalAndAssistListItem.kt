/*
 * Shows one numbered row of a list of goals: the scorer on one half and the assisting player on
 * the other. Each half gets a name, a photo and a style for who the player is. The adapter builds
 * the ViewHolder once per view, which sets fixed subtitles and click wiring. bindViewHolder then
 * restyles both halves from the nullable Goal each time a row is shown. The row is Parcelable, so
 * the item can be saved and restored along with its Goal.
 */
package com.beltetia.ui.view.match.inputv2.goalsandassists

import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.Identifiable
import com.beltetia.domain.models.match.Goal
import com.beltetia.domain.models.user.fullName
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.databinding.IncludeGoalAssistInputBinding
import com.beltetia.ui.databinding.ListItemGoalsAndAssistBinding
import com.beltetia.ui.isCurrentUser
import com.beltetia.ui.view.base.context
import com.beltetia.ui.view.base.viewBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoalAndAssistListItem(val goal: Goal? = null) :
    AbstractFlexibleItem<GoalAndAssistListItem.ViewHolder>(),
    Identifiable,
    Parcelable {

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        vh: ViewHolder,
        position: Int,
        payload: MutableList<Any>?,
    ) = with(vh.contentView.viewBinding<ListItemGoalsAndAssistBinding>()) {
        // Numbering is 1-based from the adapter position, so position 0 shows "1." and position 4
        // shows "5.".
        indexTv.text = "${position + 1}."
        // A missing goal or missing scorer shows the localized placeholder title instead of a
        // name. The assist line below does the same.
        goalItem.nameTv.text = goal?.user?.fullName ?: UiApp.getLocalizedString(R.string.match_input_events_event_title)
        assistItem.nameTv.text = goal?.assist?.user?.fullName ?: UiApp.getLocalizedString(R.string.match_input_events_event_title)

        // The style branches always return Unit, which is non-null, so the elvis fallback runs
        // only when the player is absent. The current user gets the white style, any other player
        // the black style, and an empty slot the add style.
        goal?.user?.let {
            if (it.isCurrentUser()) {
                goalItem.asSelectedCurrentUser()
            } else {
                goalItem.asSelectedOtherUser()
            }
        } ?: goalItem.asNotSelected()
        goal?.assist?.user?.let {
            if (it.isCurrentUser()) {
                assistItem.asSelectedCurrentUser()
            } else {
                assistItem.asSelectedOtherUser()
            }
        } ?: assistItem.asNotSelected()

        // Each row restyles both halves on every bind, so a recycled view never keeps the previous
        // row's look or photo.
        goalItem.imageIv.loadImage(goal?.user?.profilePicture)
        assistItem.imageIv.loadImage(goal?.assist?.user?.profilePicture)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Only the empty style sets a placeholder image and the add icon. Both selected styles show
     * the remove icon instead.
     */
    private fun IncludeGoalAssistInputBinding.asNotSelected() {
        nameTv.setTextColor(ContextCompat.getColor(context, R.color.typography_accent_negative))
        typeTv.setTextColor(ContextCompat.getColor(context, R.color.text_disabled))
        root.background = ContextCompat.getDrawable(context, R.drawable.shape_circle_background_black)
        buttonIv.setImageResource(R.drawable.ic_add_goal)
        imageIv.placeholderImageResource = R.drawable.shape_circle_black_grey_border
    }

    /**
     * The current user's half is set apart by primary-colored text on a white circle.
     */
    private fun IncludeGoalAssistInputBinding.asSelectedCurrentUser() {
        nameTv.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
        typeTv.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
        root.background = ContextCompat.getDrawable(context, R.drawable.shape_circle_background_white)
        buttonIv.setImageResource(R.drawable.ic_remove_goal)
    }

    private fun IncludeGoalAssistInputBinding.asSelectedOtherUser() {
        nameTv.setTextColor(ContextCompat.getColor(context, R.color.text_negative))
        typeTv.setTextColor(ContextCompat.getColor(context, R.color.text_disabled))
        root.background = ContextCompat.getDrawable(context, R.drawable.shape_circle_background_black)
        buttonIv.setImageResource(R.drawable.ic_remove_goal)
    }

    /**
     * A row with no goal reports an empty id.
     */
    override val idAsString: String get() = goal?.idAsString ?: ""

    override fun getLayoutRes() = R.layout.list_item_goals_and_assist

    /**
     * Subtitles and tags are set once per view in the ViewHolder, because they never change
     * between rows.
     */
    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        init {
            view.viewBinding<ListItemGoalsAndAssistBinding>().apply {
                assistItem.root.background = ContextCompat.getDrawable(view.context, R.drawable.shape_circle_background_black)
                assistItem.nameTv.setTextColor(ContextCompat.getColor(view.context, R.color.text_negative))
                assistItem.typeTv.setTextColor(ContextCompat.getColor(view.context, R.color.text_disabled))

                goalItem.typeTv.setTextRes(R.string.match_input_events_event_subtitle_goal)
                assistItem.typeTv.setTextRes(R.string.match_input_events_event_subtitle_assist)

                // The tags let the shared click handler tell whether the goal half or the assist
                // half was tapped.
                goalItem.root.setTag(R.id.goal_item)
                assistItem.root.setTag(R.id.assist_item)

                // Both halves pass clicks to this FlexibleViewHolder, which forwards them to the
                // adapter's click handling with the tapped view.
                goalItem.root.setOnClickListener(this@ViewHolder)
                assistItem.root.setOnClickListener(this@ViewHolder)
            }
        }
    }
}
