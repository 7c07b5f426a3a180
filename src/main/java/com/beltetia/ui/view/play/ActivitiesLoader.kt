/*
 * Loads and shapes the match feed for one of three sources: the user's own play screen, a team or
 * a league. initialize must run first, because every other method branches on the lateinit source.
 * fetchMatches pages through the matching interactor with cursor arguments, and for team and
 * league it sets title while mapping the result. processItems then sizes the match items,
 * calculateScrollPositionInItems picks the item to scroll to, and subscribeToEvents refreshes only
 * the play feed when matches, teams or trainings change.
 */
package com.beltetia.ui.view.play

import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.LeagueInteractor
import com.beltetia.domain.interactor.PlayInteractor
import com.beltetia.domain.interactor.TeamInteractor
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.role.isPlayer
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.domain.observable.TeamsChangedEvent
import com.beltetia.domain.observable.TrainingChangedEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Date
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

class ActivitiesLoader @Inject constructor(
    private val playInteractor: PlayInteractor,
    private val teamInteractor: TeamInteractor,
    private val leagueInteractor: LeagueInteractor,
    private val currentUserInteractor: CurrentUserInteractor
) {
    /**
     * Reading this before initialize throws UninitializedPropertyAccessException, so every method
     * below needs initialize to have run.
     */
    lateinit var source: ActivitiesSource
        private set

    /**
     * Stays empty for the Play source; it is only set while a team or league page is mapped, so it
     * is meaningful only after a fetch has succeeded.
     */
    var title: String = ""
        private set

    fun initialize(source: ActivitiesSource) {
        this.source = source
    }

    /**
     * Checks run in order: any non-play source always shows matches, then non-players are caught,
     * and a player with null or empty activeTeams is split on isMissingTeam, where null counts as
     * false and gives NoTeam.
     */
    fun determinePlayScreenState(): PlayScreenState {
        if (source !is ActivitiesSource.Play) return PlayScreenState.Matches
        val user = currentUserInteractor.requireUser
        if (!user.isPlayer()) return PlayScreenState.NonPlayer
        val teams = user.activeTeams
        return if (teams.isNullOrEmpty()) {
            if (user.isMissingTeam == true) {
                PlayScreenState.PendingTeamJoinRequest
            } else {
                PlayScreenState.NoTeam
            }
        } else {
            PlayScreenState.Matches
        }
    }

    fun fetchMatches(
        first: Int?,
        after: String?,
        last: Int?,
        before: String?
    ): Single<MatchPageResult> {
        return when (val s = source) {
            is ActivitiesSource.Play -> {
                playInteractor.getPlayScreenData(first, after, last, before)
                    .map(::playScreenToResult)
            }
            is ActivitiesSource.Team -> {
                teamInteractor.getTeamMatches(
                    teamSlug = s.teamSlug,
                    first = first,
                    after = after,
                    last = last,
                    before = before
                ).map { data -> teamMatchesToResult(data) }
            }
            is ActivitiesSource.League -> {
                leagueInteractor.getLeagueMatches(
                    leagueId = s.leagueId,
                    first = first,
                    after = after,
                    last = last,
                    before = before
                ).map { data -> leagueMatchesToResult(data) }
            }
        }
    }

    /**
     * Returns a position in the full list, non-match items included, by counting Match items until
     * the featured match index is reached; for items [header, M0, M1] with featured 1 the result
     * is 2, and 0 if no match lines up.
     */
    fun calculateScrollPositionInItems(items: List<FeedItem>): Int {
        val matches = items.filterIsInstance<FeedItem.Match>().map { it.match }
        val featured = if (source is ActivitiesSource.Play) {
            // On the play screen the first LARGE match, as set by recalculateSizes, wins; the
            // closest kickoff is only the fallback.
            matches.indexOfFirst { it.size == MatchUiModel.Size.LARGE }
                .takeIf { it != -1 }
                ?: matches.closestToNow()
        } else {
            matches.closestToNow()
        }
        var matchIndex = 0
        for (i in items.indices) {
            if (items[i] is FeedItem.Match) {
                if (matchIndex == featured) return i
                matchIndex++
            }
        }
        return 0
    }

    private fun teamMatchesToResult(data: TeamInteractor.TeamMatchesData): MatchPageResult {
        title = data.teamName
        return MatchPageResult(
            entries = data.matches.map { PlayInteractor.PlayFeedEntry.MatchEntry(it) },
            pageInfo = data.pageInfo
        )
    }

    private fun leagueMatchesToResult(data: LeagueInteractor.LeagueMatchesData): MatchPageResult {
        title = data.leagueName
        return MatchPageResult(
            entries = data.matches.map { PlayInteractor.PlayFeedEntry.MatchEntry(it) },
            pageInfo = data.pageInfo
        )
    }

    fun processItems(items: List<FeedItem>): List<FeedItem> {
        val matches = items.filterIsInstance<FeedItem.Match>().map { it.match }
        val recalculated = when (source) {
            is ActivitiesSource.Play -> recalculateSizes(matches)
            is ActivitiesSource.Team -> matches.map { it.copy(size = MatchUiModel.Size.SMALL) }
            is ActivitiesSource.League -> matches.map { it.copy(size = MatchUiModel.Size.SMALL) }
        }
        // One next() per Match item works because recalculated keeps the same count and order as
        // the match items filtered above.
        val iterator = recalculated.iterator()
        return items.map { item ->
            if (item is FeedItem.Match) {
                FeedItem.Match(iterator.next())
            } else {
                item
            }
        }
    }

    /**
     * Team and league feeds return null, so the caller must handle a missing Disposable; on the
     * play feed an error ends the stream without calling onRefresh.
     */
    fun subscribeToEvents(onRefresh: () -> Unit): Disposable? {
        return when (source) {
            is ActivitiesSource.Play -> {
                Observable.merge(
                    MatchChangedEvent.matchChangedObservable,
                    TeamsChangedEvent.observable,
                    TrainingChangedEvent.observable
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { onRefresh() },
                        {
                            // ignore
                        }
                    )
            }
            is ActivitiesSource.Team, is ActivitiesSource.League -> null
        }
    }

    fun toUiModel(match: Match): MatchUiModel {
        return match.toMatchUiModel(currentUserInteractor.requireUser.slug)
    }

    private fun playScreenToResult(data: PlayInteractor.PlayScreenData): MatchPageResult {
        return MatchPageResult(entries = data.entries, pageInfo = data.pageInfo)
    }

    /**
     * Picks the index whose kickoff is nearest now, past or future; a null kickoff ranks last via
     * Long.MAX_VALUE, ties keep the earliest index, and an empty list gives 0.
     */
    private fun List<MatchUiModel>.closestToNow(): Int {
        val now = Date()

        data class IndexWithDiff(
            val index: Int,
            val difference: Long
        )

        fun createIndexWithDiff(it: IndexedValue<MatchUiModel>): IndexWithDiff {
            val kickoffAt = it.value.kickoffAt
            return IndexWithDiff(
                index = it.index,
                difference = if (kickoffAt == null) {
                    Long.MAX_VALUE
                } else {
                    kotlin.math.abs(kickoffAt.time - now.time)
                }
            )
        }

        return mapIndexed { index, match ->
            IndexedValue(index, match)
        }
            .map(::createIndexWithDiff)
            .minByOrNull { it.difference }
            ?.index ?: 0
    }

    // Matches from 48h ago up to 48h after the next kickoff are large, up to two on each side of them medium.
    private fun recalculateSizes(matches: List<MatchUiModel>): List<MatchUiModel> {
        if (matches.isEmpty()) return emptyList()
        val now = Date()
        // Takes the first match in list order whose kickoff is after now, which is the earliest
        // upcoming one only if the list is sorted by kickoff.
        val nextGameKickoffDate = matches
            .indexOfFirst { it.kickoffAt?.after(now) == true }
            .takeIf { it != -1 }
            ?.let { matches[it].kickoffAt }

        // 1000 * 60 * 60 * 48 is 172,800,000 ms, which still fits in Int before it is widened to
        // Long.
        val minimumEventDate = now.time - (1000 * 60 * 60 * 48)
        // Without an upcoming match the window ends at now, so only the last 48 hours count.
        val maximumEventDate = nextGameKickoffDate?.let { it.time + (1000 * 60 * 60 * 48) }
            ?: now.time

        val featuredVideoIds = matches
            .mapIndexed { index, data ->
                IndexedValue(index, data)
            }
            .filter { indexedValue ->
                val kickoffAt = indexedValue.value.kickoffAt?.time ?: return@filter false
                // Keeps kickoffs inside the window with both ends inclusive; matches with a null
                // kickoff are never featured.
                return@filter !(minimumEventDate > kickoffAt || kickoffAt > maximumEventDate)
            }
            .map { it.index }
            .toSet()

        if (featuredVideoIds.isEmpty()) {
            return matches.map { it.copy(size = MatchUiModel.Size.SMALL) }
        }

        // The set keeps insertion order, which is ascending index, so first and last are the
        // lowest and highest featured indices.
        val minId = featuredVideoIds.first()
        val maxId = featuredVideoIds.last()

        val mediumIds = mutableSetOf<Int>()

        // Marks up to two indices before the first featured one, clamped at 0; with minId 1 only
        // index 0 becomes medium.
        for (i in max(0, minId - 2) until minId) {
            if (!featuredVideoIds.contains(i)) {
                mediumIds.add(i)
            }
        }
        // Marks up to two indices after the last featured one, clamped to the end; if maxId is the
        // last index the range is empty. With six matches and featured {2, 3}, medium becomes {0,
        // 1, 4, 5}.
        for (i in (maxId + 1)..min(matches.count() - 1, maxId + 2)) {
            if (!featuredVideoIds.contains(i)) {
                mediumIds.add(i)
            }
        }

        return matches.mapIndexed { index, data ->
            data.copy(
                size = when {
                    featuredVideoIds.contains(index) -> MatchUiModel.Size.LARGE
                    mediumIds.contains(index) -> MatchUiModel.Size.MEDIUM
                    else -> MatchUiModel.Size.SMALL
                }
            )
        }
    }
}
