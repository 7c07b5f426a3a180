/*
 * Tracker extensions that send rankings analytics: a tap event carrying an in-form flag, and a
 * "Rankings shown" event that summarizes the shown list's origin, type, scope, position group and
 * number of in-form players.
 */
package com.beltetia.beltetia.views.rankings.list

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.Rank
import com.beltetia.domain.models.ranking.RankingTarget
import com.beltetia.domain.models.user.Ranking
import com.beltetia.domain.utils.PositionsUtils
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty
import com.beltetia.ui.Tracker

fun Tracker.onRankingsPlayerTapped(inForm: Boolean = false) {
    track("Rankings player tapped",
            property(Property.IN_FORM, inForm))
}

fun Tracker.rankingsShown(
        source: Origin?,
        type: Ranking?,
        scope: RankingTarget?,
        positionGroupId: Int? = null,
        rankings: List<Rank>
) {
    // A null id skips the lookup, so the position is reported as "all".
    val positionGroup = positionGroupId?.let { PositionsUtils.getPositionGroupById(it) }
    // inForm is nullable and only an explicit true counts, so flags [true, null, false] give 1.
    val inFormPlayers = rankings.count { it.user.inForm == true }

    // A missing scope is sent as the text "null", while a missing type is passed on as null.
    track("Rankings shown",
            *arrayOf<TrackableProperty?>(
                    source,
                    property(Property.TYPE, type?.trackingName),
                    property(Property.SCOPE, scope?.trackingName ?: "null"),
                    property(Property.POSITION, positionGroup?.name ?: "all"),
                    property(Property.IN_FORM_PLAYERS, inFormPlayers)
            )
    )
}
