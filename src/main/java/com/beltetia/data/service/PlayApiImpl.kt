/*
 * Fetches paged sport activities of the current user through three GraphQL queries and converts
 * each response into PlayScreenData. Every method passes the cursor arguments first, after, last
 * and before straight through, applies ApiScheduler's shared Single transformer, then reads
 * me.sportActivities from the response. The activity list and missing-input queries convert nodes
 * with toActivitiesListEntry, while the play screen uses toFeedEntry.
 */
package com.beltetia.data.service

import com.beltetia.data.retrofit.service.PlayGqlApi
import com.beltetia.data.retrofit.service.getActivitiesList
import com.beltetia.data.retrofit.service.getMissingInputMatches
import com.beltetia.data.retrofit.service.getPlayScreen
import com.beltetia.data.retrofit.service.toActivitiesListEntry
import com.beltetia.data.retrofit.service.toFeedEntry
import com.beltetia.data.util.ApiScheduler
import com.beltetia.domain.apimodels.PageInfo
import com.beltetia.domain.interactor.PlayInteractor
import com.beltetia.domain.interactor.PlayInteractor.PlayScreenData
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlayApiImpl @Inject constructor(
    private val playGqlApi: PlayGqlApi,
) : PlayInteractor {

    override fun getActivitiesList(
        first: Int?,
        after: String?,
        last: Int?,
        before: String?,
    ): Single<PlayScreenData> {
        return playGqlApi.getActivitiesList(first, after, last, before)
            .compose(ApiScheduler.singleSchedulers())
            .map { result ->
                val data = result.data as PlayGqlApi.PlayScreenResponse?
                val me = data?.me
                val activitiesData = me?.sportActivities

                // Null nodes, and nodes whose conversion gives null, are dropped: nodes [a, null,
                // b] become two entries, and with no nodes at all the list is empty.
                val entries = activitiesData?.nodes?.mapNotNull { node ->
                    node?.toActivitiesListEntry()
                } ?: emptyList()

                PlayScreenData(
                    entries = entries,
                    pageInfo = activitiesData?.pageInfo ?: PageInfo()
                )
            }
    }

    override fun getMissingInputMatches(
        withoutInputOnly: Boolean?,
        first: Int?,
        after: String?,
        last: Int?,
        before: String?,
    ): Single<PlayScreenData> {
        // withoutInputOnly is forwarded as given, including null; the rest of the mapping matches
        // getActivitiesList.
        return playGqlApi.getMissingInputMatches(withoutInputOnly, first, after, last, before)
            .compose(ApiScheduler.singleSchedulers())
            .map { result ->
                val data = result.data as PlayGqlApi.PlayScreenResponse?
                val me = data?.me
                val activitiesData = me?.sportActivities

                val entries = activitiesData?.nodes?.mapNotNull { node ->
                    node?.toActivitiesListEntry()
                } ?: emptyList()

                PlayScreenData(
                    entries = entries,
                    pageInfo = activitiesData?.pageInfo ?: PageInfo()
                )
            }
    }

    override fun getPlayScreenData(
        first: Int?,
        after: String?,
        last: Int?,
        before: String?,
    ): Single<PlayScreenData> {
        return playGqlApi.getPlayScreen(first, after, last, before)
            .compose(ApiScheduler.singleSchedulers())
            .map { result ->
                val data = result.data as PlayGqlApi.PlayScreenResponse?
                val me = data?.me
                val activitiesData = me?.sportActivities

                // Same filtering as the other queries, but entries are built as feed entries.
                val entries = activitiesData?.nodes?.mapNotNull { node ->
                    node?.toFeedEntry()
                } ?: emptyList()

                PlayScreenData(
                    entries = entries,
                    pageInfo = activitiesData?.pageInfo ?: PageInfo()
                )
            }
    }
}
