/*
 * Builds the training detail screen state from the sport activity named in the navigation route.
 * Loading goes through the interactor, and the result or error is folded into one immutable state
 * exposed as a StateFlow. The activity is reloaded when a training-changed event carries the same
 * activity id, or when any media item is created. Every Rx subscription is added to the inherited
 * disposables. The detail-shown tracking event fires once per ViewModel, however often the data
 * reloads.
 */
package com.beltetia.ui.view.training

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import com.beltetia.designsystem.model.ActivityStreamPostUiModel
import com.beltetia.domain.interactor.TrainingInteractor
import com.beltetia.domain.models.activity.SportActivity
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.observable.MediaItemUpdatedEvent
import com.beltetia.domain.observable.TrainingChangedEvent
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.MainNavRoute
import com.beltetia.ui.view.customTypeMap

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class TrainingDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val trainingInteractor: TrainingInteractor,
    private val staticData: StaticData,
) : RxViewModel() {

    /**
     * Decoded from the saved navigation arguments with the custom type map. It is declared before
     * the init block, so route.activityId is already set when the first load runs.
     */
    val route: MainNavRoute.TrainingDetail =
        savedStateHandle.toRoute<MainNavRoute.TrainingDetail>(
            typeMap = customTypeMap
        )

    private val _uiState = MutableStateFlow(TrainingDetailUiState())
    val uiState: StateFlow<TrainingDetailUiState> = _uiState.asStateFlow()

    /**
     * Refreshes call onActivityLoaded again, so this flag keeps the shown event to the first
     * successful load.
     */
    private var hasTrackedInitialView = false

    init {
        loadActivity()
        subscribeToTrainingChangedEvents()
        subscribeToMediaItemEvents()
    }

    private fun loadActivity() {
        // Every load, including a refresh after a failure, clears the old error and shows loading
        // until a result or error arrives.
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }

        trainingInteractor
            .getSportActivity(route.activityId)
            .subscribe(::onActivityLoaded, ::onLoadActivityError)
            .addTo(disposables)
    }

    private fun onActivityLoaded(activity: SportActivity) {
        if (!hasTrackedInitialView) {
            hasTrackedInitialView = true
            Tracker.activityDetailsShown(
                route.source,
                activity.trainingType,
            )
        }
        // Matches the activity's rank against the static effort levels. The label stays null when
        // no level has that rank.
        val effortLabel = staticData.physicalEffortLevels
            .firstOrNull { it.rank == activity.physicalEffortRank }
            ?.primaryLabel

        _uiState.update {
            it.copy(
                isLoading = false,
                activity = SportActivityUiModel(
                    activity.id,
                    activity.trainingType,
                    activity.minutes,
                    effortLabel,
                    activity.reflectionText,
                    activity.createdAt,
                ),
                posts = activity.posts
                    .filter { it.status == MediaItem.Status.AVAILABLE || it.status == MediaItem.Status.PROCESSING }
                    .map { post ->
                        ActivityStreamPostUiModel(
                            post.id,
                            null,
                            null,
                            null,
                            post.url,
                            post.thumbnailUrl,
                            post.status == MediaItem.Status.PROCESSING,
                        )
                    },
                hasMorePosts = activity.hasMorePosts,
            )
        }
    }

    private fun onLoadActivityError(throwable: Throwable) {
        // Only the loading flag and message change, so an activity and posts from an earlier
        // success stay in the state.
        _uiState.update {
            it.copy(
                isLoading = false,
                errorMessage = throwable.message ?: "Failed to load activity",
            )
        }
    }

    private fun subscribeToMediaItemEvents() {
        // Events are handled on the main thread. An error ends an Rx stream, so after one no
        // further updates reach this ViewModel.
        MediaItemUpdatedEvent.observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onMediaItemUpdated, ::ignoreMediaItemError)
            .addTo(disposables)
    }

    private fun onMediaItemUpdated(event: MediaItemUpdatedEvent) {
        // Any created media item triggers a reload, whatever activity it belongs to, unlike
        // training changes, which are filtered by id.
        if (event is MediaItemUpdatedEvent.Created) {
            refresh()
        }
    }

    private fun ignoreMediaItemError(throwable: Throwable) = Unit

    private fun subscribeToTrainingChangedEvents() {
        TrainingChangedEvent.observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onTrainingChanged, ::ignoreTrainingChangedError)
            .addTo(disposables)
    }

    private fun onTrainingChanged(event: TrainingChangedEvent) {
        // Changes to other activities are ignored.
        if (event.activityId == route.activityId) {
            refresh()
        }
    }

    private fun ignoreTrainingChangedError(throwable: Throwable) = Unit

    /**
     * Reruns the full load, which sets isLoading back to true first.
     */
    fun refresh() {
        loadActivity()
    }

    fun onPostHighlightTapped() {
        // The training type is null when the activity has not loaded yet.
        Tracker.activityDetailsAddHighlightTapped(
            _uiState.value.activity?.trainingType,
            route.source,
        )
    }
}
