/*
 * Declares the data source for a play screen that mixes matches and sport activities in one list.
 * The three queries take the same four optional paging arguments, and each returns PlayScreenData:
 * a page of entries together with its PageInfo.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.apimodels.PageInfo
import com.beltetia.domain.models.activity.SportActivity
import com.beltetia.domain.models.match.Match
import io.reactivex.Single

interface PlayInteractor {

    fun getPlayScreenData(
            first: Int? = null,
            after: String? = null,
            last: Int? = null,
            before: String? = null
    ): Single<PlayScreenData>

    fun getActivitiesList(
            first: Int? = null,
            after: String? = null,
            last: Int? = null,
            before: String? = null
    ): Single<PlayScreenData>

    fun getMissingInputMatches(
            withoutInputOnly: Boolean? = null,
            first: Int? = null,
            after: String? = null,
            last: Int? = null,
            before: String? = null
    ): Single<PlayScreenData>

    data class PlayScreenData(
            val entries: List<PlayFeedEntry>,
            val pageInfo: PageInfo
    )

    /**
     * Entries form a closed set, so a when over PlayFeedEntry can cover MatchEntry and
     * ActivityEntry without an else branch.
     */
    sealed class PlayFeedEntry {
        data class MatchEntry(val match: Match) : PlayFeedEntry()
        data class ActivityEntry(val activity: SportActivity) : PlayFeedEntry()
    }
}
