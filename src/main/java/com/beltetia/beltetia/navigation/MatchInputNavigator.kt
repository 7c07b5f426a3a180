/*
 * Opens screens that the match input fragment asks for. The match editor is launched for a result,
 * so the fragment receives the outcome under the given request code. The support screen is opened
 * for reporting a player in the match. Both do nothing when the fragment has no context.
 */
package com.beltetia.beltetia.navigation

import android.content.Context
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.match.userTeamSlug
import com.beltetia.beltetia.views.creatematch.CreateMatchActivity
import com.beltetia.beltetia.views.support.SupportActivity
import com.beltetia.ui.model.support.ReportPlayerPayload
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.ui.view.match.inputv2.MatchInputV2Fragment
import javax.inject.Inject

class MatchInputNavigator @Inject constructor() : MatchInputV2Fragment.Navigator {
    override fun toCreateMatch(fragment: MatchInputV2Fragment, match: NewMatch, requestCode: Int) {
        val context = fragment.context ?: return
        // Started from the fragment rather than the context, so the result returns to the
        // fragment. An empty team slug is sent when the match has no user team.
        fragment.startActivityForResult(
            CreateMatchActivity.editMatch(
                context,
                match = match,
                userTeamSlug = match.userTeamSlug ?: "",
                source = ViewOrigin.MATCH_INPUT
            ),
            requestCode
        )
    }

    override fun toReportUser(fragment: MatchInputV2Fragment, matchId: String?) {
        fragment.context?.let {
            SupportActivity.start(
                it,
                ViewOrigin.MATCH_INPUT,
                SupportOption.REPORT_PROBLEM_REPORT_PLAYER,
                payload = ReportPlayerPayload(matchId = matchId)
            )
        }
    }
}
