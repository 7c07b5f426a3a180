/*
 * Loads the play feed of matches and activities through PlayInteractor and publishes it as an
 * ActivityFeedUiState for choosing an activity. The constructor sets up the loader and starts the
 * first load. loadData marks the page as loading and calls the interactor. Results come back on
 * the main thread to handleLoadResult or handleLoadError, and both rewrite the shared
 * _uiState.
 */
package com.beltetia.ui.view.media.selectmatch

import com.beltetia.domain.interactor.PlayInteractor
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.view.play.ActivitiesLoader
import com.beltetia.ui.view.play.ActivitiesSource
import com.beltetia.ui.view.play.ActivityFeedBaseViewModel
import com.beltetia.ui.view.play.ActivityFeedUiState
import com.beltetia.ui.view.play.FeedItem
import com.beltetia.ui.view.play.MatchUiModel
import com.beltetia.ui.view.play.PageType
import com.beltetia.ui.view.play.PagingInfo
import com.beltetia.ui.view.training.SportActivityUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@HiltViewModel
class SelectActivityViewModel @Inject constructor(
    private val playInteractor: PlayInteractor,
    private val loader: ActivitiesLoader,
) : ActivityFeedBaseViewModel() {

    init {
        // The loader is initialized before loadData so that it is set up before any result reaches
        // toUiModel or processItems.
        loader.initialize(ActivitiesSource.Play)
        loadData()
    }

    private fun handleLoadResult(pageType: PageType, data: PlayInteractor.PlayScreenData) {
        // Activity entries are copied field by field into SportActivityUiModel, with null passed
        // as the fourth argument.
        val rawItems = data.entries.map {
            when (it) {
                is PlayInteractor.PlayFeedEntry.MatchEntry -> FeedItem.Match(loader.toUiModel(it.match))
                is PlayInteractor.PlayFeedEntry.ActivityEntry -> FeedItem.Activity(
                    SportActivityUiModel(
                        it.activity.id,
                        it.activity.trainingType,
                        it.activity.minutes,
                        null,
                        it.activity.reflectionText,
                        it.activity.createdAt,
                    )
                )
            }
        }
        // If the state holds [A, B] and the page brings [C], APPEND gives [A, B, C] and PREPEND
        // gives [C, A, B]. Any other page type replaces both the items and the paging info. A null
        // hasNextPage or hasPreviousPage becomes false.
        val (items, pagingInfo) = when (pageType) {
            // APPEND updates only the forward cursor and flag, so the start cursor from earlier
            // pages is kept. PREPEND does the reverse.
            PageType.APPEND -> _uiState.value.items + rawItems to _uiState.value.pagingInfo.copy(
                hasNextPage = data.pageInfo.hasNextPage ?: false,
                endCursor = data.pageInfo.endCursor
            )
            PageType.PREPEND -> rawItems + _uiState.value.items to _uiState.value.pagingInfo.copy(
                hasPreviousPage = data.pageInfo.hasPreviousPage ?: false,
                startCursor = data.pageInfo.startCursor
            )
            else -> rawItems to PagingInfo(data.pageInfo)
        }
        // Every match is forced to SMALL size after processItems. Clearing loading ends the
        // loading indicator for that page.
        _uiState.value = ActivityFeedUiState(
            items = loader.processItems(items).map {
                when (it) {
                    is FeedItem.Match -> FeedItem.Match(it.match.copy(size = MatchUiModel.Size.SMALL))
                    else -> it
                }
            },
            pagingInfo = pagingInfo,
            loading = null,
        )
    }

    private fun handleLoadError(e: Throwable) {
        // On failure the items and paging info are kept as they are. Only the loading flag is
        // cleared and the message is stored.
        _uiState.value = _uiState.value.copy(loading = null, errorMessage = e.message)
    }

    override fun loadData(
        type: PageType,
        first: Int?,
        after: String?,
        last: Int?,
        before: String?,
    ) {
        // loading is set before the request starts, so the state shows which end is loading
        // until a handler clears it.
        _uiState.value = _uiState.value.copy(loading = type)
        // Results are observed on the main thread because both handlers assign
        // _uiState.value directly. The subscription is added to disposables so it ends with
        // the view model.
        playInteractor.getActivitiesList(first, after, last, before)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleLoadResult(type, it) },
                { handleLoadError(it) },
            ).addTo(disposables)
    }
}
