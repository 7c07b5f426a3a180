/*
 * Shows a full-screen result after a journey task: either a task-completed screen or a level-up
 * screen, picked by the type in the params. initView wires the continue button and observes the
 * current user from MeViewModel. While loading, the content container is hidden and a loading
 * animation is shown; errors go to display. Each user that arrives is rendered by update, which
 * hands off to updateTaskCompleted or updateLevelUp. Both fill the same views, set their
 * visibility and the points label's top margin, then send a tracker event.
 */
package com.beltetia.ui.view.journey.achievement

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieAnimationView
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.leaderboard.LeaderboardZone
import com.beltetia.domain.models.user.User
import com.beltetia.lib.observeAll
import com.beltetia.lib.extension.android.capitalize
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.dp
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.leaderboardLevelCompletedShown
import com.beltetia.ui.pointsEarnedShown
import com.beltetia.ui.extension.display
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.user.MeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JourneyTaskAchievementFragment() : Hilt_JourneyTaskAchievementFragment(R.layout.fragment_journey_task_achievement) {

    /**
     * Stores the params through with; the no-argument constructor stays for framework recreation,
     * and the params property reads them back.
     */
    constructor(params: JourneyTaskAchievementParams) : this() {
        this.with(params)
    }

    override val themeNsEnabled = true

    private val viewModel: MeViewModel by viewModels()

    /**
     * Re-read through params() on every access rather than cached.
     */
    private val params: JourneyTaskAchievementParams get() = params()

    override val isThemeNsEnabled: Boolean get() = themeNsEnabled

    override fun initView(view: View) {
        view.findViewById<AppCompatTextView>(R.id.text_continue).onClick {
            // Level-up continue opens the leaderboard level-up screen in a new container activity
            // and finishes this activity, so back does not return here; every other type just
            // navigates up.
            when (params.type) {
                JourneyTaskAchievementParams.Type.LEVEL_UP -> {
                    FragmentContainerActivity.start(
                        view.context,
                        TargetFragment.LeaderboardLevelUp(LeaderboardLevelUpParams(ViewOrigin.UNITED_MY_JOURNEY)),
                    )
                    activity?.finish()
                }

                else -> navigateUp()
            }
        }

        // Hidden before the first emission so the layout's default text is never shown; the
        // loading callback makes it visible again.
        requireView().findViewById<ConstraintLayout>(R.id.container_view).gone()

        // The three lambdas handle, in order, a delivered user, the loading flag and an error.
        viewModel.currentUserLiveData.observeAll(viewLifecycleOwner, {
            update(it)
        }, { loading ->
            requireView().findViewById<ConstraintLayout>(R.id.container_view).visibleGone(!loading)

            requireView().findViewById<LottieAnimationView>(R.id.lottie_loading).visibleGone(loading)
        }, {
            display(it)
        })
    }

    fun update(currentUser: User) {
        // Returns silently when there is no view, since update is public and may be called outside
        // the observer.
        val view = view ?: return
        // Types other than TASK and LEVEL_UP leave the views as inflated.
        when (params.type) {
            JourneyTaskAchievementParams.Type.TASK -> updateTaskCompleted(view, currentUser)
            JourneyTaskAchievementParams.Type.LEVEL_UP -> updateLevelUp(view, currentUser)
            else -> Unit
        }
    }

    fun updateLevelUp(view: View, currentUser: User) {
        requireView().findViewById<AppCompatTextView>(R.id.text_title).text(R.string.zone_notification_screen_title)
        requireView().findViewById<AppCompatTextView>(R.id.text_subtitle).visible()

        // Underscores in the zone name become spaces before capitalize, e.g. "rookie_zone" becomes
        // "rookie zone" first; a null zone name is passed through as null.
        requireView().findViewById<AppCompatTextView>(R.id.text_level).text(
            stringRes(
                R.string.zone_notification_screen_level,
                view.context,
                "name" to params.zoneName?.replace("_", " ")?.capitalize(),
            )
        )

        requireView().findViewById<AppCompatTextView>(R.id.text_points).text(
            stringRes(
                R.string.zone_notification_screen_points_label,
                view.context,
                "points" to params.points,
            )
        )
        // Only the top margin is replaced, with 64dp here and 32dp in updateTaskCompleted; the
        // cast throws if the parent is not a ConstraintLayout.
        requireView().findViewById<AppCompatTextView>(R.id.text_points).apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                val margin = 64.dp(view.context)
                setMargins(leftMargin, margin, rightMargin, bottomMargin)
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.text_message).gone()


        Tracker.leaderboardLevelCompletedShown(params.zoneName)
    }

    fun updateTaskCompleted(view: View, currentUser: User) {
        requireView().findViewById<AppCompatTextView>(R.id.text_title).text(R.string.task_complete_notification_screen_title)
        // Subtitle and level line are hidden for a task; updateLevelUp shows the subtitle again.
        requireView().findViewById<AppCompatTextView>(R.id.text_subtitle).gone()
        requireView().findViewById<AppCompatTextView>(R.id.text_level).gone()

        requireView().findViewById<AppCompatTextView>(R.id.text_points).text(
            stringRes(
                R.string.zone_notification_screen_points_label,
                view.context,
                "points" to params.points,
            )
        )
        requireView().findViewById<AppCompatTextView>(R.id.text_points).apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                val margin = 32.dp(view.context)
                setMargins(leftMargin, margin, rightMargin, bottomMargin)
            }
        }
        // Starts from the base task text and, for the four listed zone types, appends a zone
        // paragraph after a blank line, e.g. ROOKIE gives base, "\n\n", then the rookie text. A
        // null leaderboard or any other zone leaves only the base text.
        val getDescription =
            stringRes(R.string.task_complete_notification_screen_description_task, view.context).let {
                val description = when (currentUser.leaderboard?.getZoneType()) {
                    LeaderboardZone.Type.SCOUT_ZONE -> stringRes(R.string.task_complete_notification_screen_description_scout_level, view.context)
                    LeaderboardZone.Type.ROOKIE -> stringRes(R.string.task_complete_notification_screen_description_rookie, view.context)
                    LeaderboardZone.Type.AMATEUR -> stringRes(R.string.task_complete_notification_screen_description_amateur, view.context)
                    LeaderboardZone.Type.DREAMER -> stringRes(R.string.task_complete_notification_screen_description_dreamer, view.context)
                    else -> null
                }

                description?.let { s -> "$it\n\n$s" } ?: it
            }
        requireView().findViewById<AppCompatTextView>(R.id.text_message).text(getDescription)

        // Reports the task name, which the tracker receives as is.
        Tracker.pointsEarnedShown(params.taskName)
    }
}
