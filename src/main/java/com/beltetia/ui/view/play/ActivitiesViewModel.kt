/*
 * Drives the matches feed of the play screen. The route decoded from saved state tells the loader
 * which activities to serve. loadData asks the loader for the screen state and fetches a page only
 * when that state is Matches. It maps each entry to a match or activity item, merges the page with
 * the current items and publishes the result through the shared ui state. Loader events and pull
 * to refresh both go through refresh, which does nothing while a load is running. Input binds a
 * navigator and a view origin so the UI can route taps to it.
 */
package com.beltetia.ui.view.play

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import com.beltetia.domain.interactor.PlayInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.ui.Tracker
import com.beltetia.ui.playTabMatchCheckinTapped
import com.beltetia.ui.util.controllers.IntercomMessages
import com.beltetia.ui.view.MainNavRoute
import com.beltetia.ui.view.customTypeMap
import com.beltetia.ui.view.viewOrigin
import com.beltetia.ui.view.main.pulledToRefresh
import com.beltetia.ui.view.training.SportActivityUiModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

@HiltViewModel
class ActivitiesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val loader: ActivitiesLoader,
    private val intercomMessages: IntercomMessages,
) : ActivityFeedBaseViewModel() {

    /**
     * Route arguments are decoded with the custom type map, so any custom-typed field of the route
     * needs an entry there.
     */
    val route: MainNavRoute.Matches = savedStateHandle.toRoute(customTypeMap)

    val source get() = loader.source

    /**
     * The loader is initialized before the event subscription and the first load, since loadData
     * reads the screen state and the title from it.
     */
    init {
        loader.initialize(route.activitiesType)

        // When the loader returns no subscription, nothing is added to disposables; otherwise the
        // subscription is disposed together with the view model.
        loader.subscribeToEvents { refresh() }?.addTo(disposables)

        // Uses the base defaults: PageType.INITIAL with no cursors.
        loadData()
    }

    override fun loadData(
        type: PageType,
        first: Int?,
        after: String?,
        last: Int?,
        before: String?
    ) {
        // Only the matches state loads feed pages
        val nextState = loader.determinePlayScreenState()
        // The screen state is published before any fetch, so a non-matches state reaches the UI
        // even though nothing else changes.
        _uiState.value = _uiState.value.copy(playScreenState = nextState)

        if(nextState != PlayScreenState.Matches) {
            return
        }

        // Records which kind of page is loading; loadMore, loadPrevious and refresh all skip while
        // this is non-null.
        _uiState.value = _uiState.value.copy(loading = type)

        loader.fetchMatches(
            first = first,
            after = after,
            last = last,
            before = before
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    val newFeedItems = result.entries.map { feedEntry ->
                        when (feedEntry) {
                            is PlayInteractor.PlayFeedEntry.MatchEntry -> {
                                FeedItem.Match(
                                    loader.toUiModel(feedEntry.match)
                                )
                            }

                            is PlayInteractor.PlayFeedEntry.ActivityEntry -> {
                                // Name and training type name are left null; only the id, sport,
                                // minutes and creation time come from the entry.
                                FeedItem.Activity(
                                    SportActivityUiModel(
                                        id = feedEntry.activity.id,
                                        trainingType = feedEntry.activity.trainingType,
                                        minutes = feedEntry.activity.minutes,
                                        physicalEffortLabel = null,
                                        reflectionText = null,
                                        createdAt = feedEntry.activity.createdAt
                                    )
                                )
                            }
                        }
                    }

                    val currentState = _uiState.value
                    val currentPaging = currentState.pagingInfo

                    // Apply prepending/appending logic
                    val (allRawItems, updatedPaging) = when (type) {
                        // Example: 12 shown items plus 12 new ones give 24. A missing hasNextPage
                        // becomes false, which stops loadMore, and a missing external URL keeps
                        // the previous one.
                        PageType.APPEND -> {
                            val combined = currentState.items + newFeedItems
                            val paging = currentPaging.copy(
                                hasNextPage = result.pageInfo.hasNextPage ?: false,
                                endCursor = result.pageInfo.endCursor,
                                externalUrl = result.pageInfo.externalUrl ?: currentPaging.externalUrl
                            )
                            combined to paging
                        }

                        // Only the previous-page side of paging changes here, so the end cursor
                        // from earlier appends stays in use.
                        PageType.PREPEND -> {
                            // Prepend: New items go BEFORE current items
                            val combined = newFeedItems + currentState.items
                            val paging = currentPaging.copy(
                                hasPreviousPage = result.pageInfo.hasPreviousPage ?: false,
                                startCursor = result.pageInfo.startCursor,
                                externalUrl = result.pageInfo.externalUrl ?: currentPaging.externalUrl
                            )
                            combined to paging
                        }

                        else -> {
                            // Initial or refresh: just replace
                            val paging = PagingInfo(result.pageInfo)
                            // Initial and refresh pages replace all items and rebuild paging from
                            // this page's info alone.
                            newFeedItems to paging
                        }
                    }

                    // Processing runs over the whole merged list, not only the new page.
                    val processedItems = loader.processItems(allRawItems)

                    // Only page types where isNew() holds ask the loader for a scroll position;
                    // appended or prepended pages leave scrollTo null so the list keeps its place.
                    val scrollTo = if (type.isNew) {
                        loader.calculateScrollPositionInItems(
                            processedItems
                        )
                    } else {
                        null
                    }

                    // A new state object rather than a copy, so errorMessage is cleared,
                    // consumeScroll returns to true and playScreenState goes back to Matches, the
                    // only state that reaches this point.
                    _uiState.value = ActivityFeedUiState(
                        title = loader.title,
                        items = processedItems,
                        lastPageType = type,
                        pagingInfo = updatedPaging,
                        loading = null,
                        scrollTo = scrollTo
                    )
                },
                { error ->
                    _uiState.value = _uiState.value.copy(loading = null, errorMessage = error.message)
                }
            ).addTo(disposables)
    }

    fun inputs(navigator: ActivitiesNavigator) = Input(
        navigator = navigator,
        source = route.viewOrigin
    )

    fun onPullToRefresh() {
        Tracker.pulledToRefresh()
        refresh()
    }

    fun onViewSupportChat() {
        intercomMessages.displayMessenger(ViewOrigin.MATCHES)
    }

    fun refresh() {
        // A second request is dropped, not queued, while any page type is loading.
        if (_uiState.value.loading != null) return
        loadData(PageType.REFRESH)
    }


    /**
     * Inner class so it can reach the view model's ui state and its support chat handler.
     */
    inner class Input(
        val navigator: ActivitiesNavigator,
        val source: Origin
    ) {

        fun onBack() = navigator.onBack()

        fun onViewSupportChatClick() {
            this@ActivitiesViewModel.onViewSupportChat()
        }

        fun onMatchClick(slug: String) =
            navigator.matchDetails(slug, source)

        fun onExternalUrlClick(url: String) = navigator.externalUrl(url)

        fun onFindTeamClick() = navigator.findTeam(source)

        fun onActivityClick(activityId: String) = navigator.trainingDetail(activityId, source)

        fun onShareFeedbackClick() = navigator.support()

        fun onCheckInClick(matchSlug: String, teamSlug: String) {
            val currentItems = this@ActivitiesViewModel.uiState.value.items

            // Extract all matches
            val matches = currentItems
                .filterIsInstance<FeedItem.Match>()
                .map { it.match }

            val match = matches
                .firstOrNull { it.slug == matchSlug }
            // Tracking is skipped when the slug is not among the loaded matches, but navigation
            // happens either way.
            if (match != null) {
                Tracker.playTabMatchCheckinTapped(match.slug, match.size, match.kickoffAt)
            }

            navigator.matchInput(matchSlug, teamSlug, source)
        }
    }
}
