/*
 * Renders one JourneyTask as a card. Init sets the margins, background and elevation once, and
 * bind redraws the title, subtitle, points, an optional info button and a status icon from the
 * task. Because rows are recycled, bind first resets every view that depends on the status and
 * then applies the styling for the task's status, so nothing from a previous task carries over.
 * The info button opens a dialog built from the task's name and info text.
 */
package com.beltetia.ui.view.journey

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.leaderboard.JourneyTask
import com.beltetia.domain.models.postcard.DualCtaPostCard
import com.beltetia.lib.extension.dimenRes
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.getActivity
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.goneVisible
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.pluralRes
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setImageTint
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.textColorRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.updateMargins
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.extension.removeRebound
import com.beltetia.ui.view.postcard.dialog.DualCtaPostCardDialogFragment
import kotlinx.android.synthetic.main.item_journey_task.view.*

class JourneyTaskView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, LAYOUT, this)

        if (layoutParams == null) {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Sets a 16dp top margin and keeps the other three margins as they were.
        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).also {
            it.setMargins(
                it.leftMargin,
                16.dp(context),
                it.rightMargin,
                it.bottomMargin
            )
        }

        // Left and right margins come from a shared dimension resource.
        updateMargins(
            horizontal = R.dimen.margin_northstar_horizontal.dimenRes(context)
        )

        setBackgroundResource(R.attr.corners8BackgroundSecondary.resolveResId(context))
        setElevation(R.dimen.northstar_elevation_medium.dimenRes(context).toFloat())
    }

    fun bind(task: JourneyTask) {
        text_title.textOrGone(task.task)

        text_subtitle.textOrGone(task.description)

        // Missing points count as 0, and that number selects the plural form used for the text.
        text_points.textOrGone(R.plurals.number_of_points.pluralRes(context, task.points ?: 0))

        image_info.visibleGone(task.info)

        // The listener is set only when there is info text. The dialog title inserts the task
        // name, in lower case, as task_name.
        val info = task.info
        if (info != null) {
            image_info.onClick {
                DualCtaPostCardDialogFragment(
                    DualCtaPostCardDialogFragment.Params(
                        data = DualCtaPostCard.Data(
                            title = R.string.united_leaderboard_my_tasks_helper_title.stringRes(
                                context,
                                "task_name" to task.task?.lowercase()
                            ),
                            subtitle = info,
                            primaryCtaAction = CtaAction(
                                R.string.utility_close.stringRes(context)
                            )
                        ),
                        source = ViewOrigin.BIO_EDIT
                    )
                ).show((context.getActivity() as? AppCompatActivity)?.supportFragmentManager!!, null)
            }
        } else {
            // Clears the listener so that a recycled view does not open the info of the task it
            // showed before.
            image_info.onClick(null)
        }

        // Reset before the status branch: the status views are hidden, the rebound is removed, and
        // the points and status icon are tinted textColorSecondary.
        text_status.gone()
        image_status.gone()

        removeRebound()
        text_points.textColorRes(android.R.attr.textColorSecondary.resolveResId(context))
        image_status.setImageTint(android.R.attr.textColorSecondary.resolveResId(context))

        // Statuses other than the three named here keep the reset state, with no status icon or
        // text.
        when (task.status) {
            JourneyTask.Status.COMPLETE -> {
                text_points.textColorRes(R.attr.colorAccent.resolveResId(context))

                image_status.setImageResource(R.drawable.ic_checkmark_circle_primary)
                image_status.setImageTint(R.attr.colorAccent.resolveResId(context))

                image_status.visible()
            }
            JourneyTask.Status.LOCKED -> {
                image_status.setImageResource(R.drawable.ic_lock_1)
                image_status.visible()
            }
            JourneyTask.Status.INCOMPLETE -> {
                // A "0/0" progress is not shown
                val status = task.missing.takeIf { it != "0/0" }
                // Example: missing "2/5" shows that text plus the check icon, while a null or
                // "0/0" value hides both.
                text_status.textOrGone(status)
                image_status.setImageResource(R.drawable.ic_checkmark_circle_primary)
                image_status.goneVisible(status)
                // Only incomplete tasks get the rebound effect; every other status keeps it
                // removed by the reset above.
                enableRebound()
            }
            else -> {
            }
        }
    }

    // Layout resource that init inflates.
    companion object {
        val LAYOUT = R.layout.item_journey_task
    }

}
