/*
 * Starts screens from the coach schedule fragment. Match creation opens for the given team with
 * the selected day. The other route opens the team join flow. Both are tagged with the schedule
 * calendar origin. Each call does nothing when the fragment is not attached to a context.
 */
package com.beltetia.beltetia.navigation

import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.team.Team
import com.beltetia.beltetia.views.creatematch.CreateMatchActivity
import com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowActivity
import com.beltetia.ui.view.coach.schedule.ScheduleFragment
import java.util.Date
import javax.inject.Inject

class ScheduleNavigator @Inject constructor() : ScheduleFragment.Navigator {
    override fun toCreateMatch(fragment: ScheduleFragment, team: Team, slug: String, selectedDay: Date) {
        fragment.context?.let { context ->
            CreateMatchActivity.start(context, team, team.slug, selectedDay, source = ViewOrigin.SCHEDULE_CALENDAR)
        }
    }

    override fun toTeamJoin(scheduleFragment: ScheduleFragment) {
        scheduleFragment.context?.let { context ->
            TeamJoinFlowActivity.start(context, origin = ViewOrigin.SCHEDULE_CALENDAR)
        }
    }
}
