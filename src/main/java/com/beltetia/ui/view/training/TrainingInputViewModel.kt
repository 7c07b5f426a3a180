/*
 * Drives a two-step screen for logging or editing a training session: the user picks minutes,
 * effort rank and reflection text on the INPUT step, and a successful save moves the state to
 * REVIEW. The route's activityId decides the mode once. With an id, the stored activity is loaded
 * on start and saved by update. Without one, total activity minutes are fetched and then a new
 * training is created. UI state lives in a StateFlow changed only through update copies, while
 * one-off Finish and ShowError signals go out through a SharedFlow.
 */
package com.beltetia.ui.view.training

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.beltetia.domain.interactor.TrainingInteractor
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.observable.TrainingChangedEvent
import com.beltetia.domain.observable.TrainingCreatedEvent
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.MainNavRoute
import com.beltetia.ui.view.customTypeMap
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class TrainingInputViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
        private val trainingInteractor: TrainingInteractor,
        staticData: StaticData,
    ) : RxViewModel() {
        // Decoded from the navigation arguments with the custom type map; a non-null activityId
        // means edit mode and a null one means create mode for every later call.
        val route = savedStateHandle.toRoute<MainNavRoute.TrainingInput>(
            typeMap = customTypeMap,
        )

        // Set only after a create succeeds; onSubmit needs it to publish TrainingCreatedEvent, so
        // submitting in create mode before that save has finished does nothing.
        private var newlyCreatedActivityId: String? = null

        // Five-minute steps from 5 to 180 inclusive, giving 36 options: 5, 10, …, 180.
        val minutesPlayedOptions: List<Int> = (5..180 step 5).toList()

        // Preselects the first static effort level's rank, or null when that list is empty, which
        // keeps onNext from saving until a rank is picked.
        private val _uiState = MutableStateFlow(
            TrainingUiState(
                physicalEffortLevels = staticData.physicalEffortLevels,
                selectedPhysicalRank = staticData.physicalEffortLevels.firstOrNull()?.rank,
            ),
        )
        internal val uiState: StateFlow<TrainingUiState> = _uiState.asStateFlow()

        // Created without replay or buffer, so an event emitted while nothing collects is lost
        // rather than delivered later.
        private val _events = MutableSharedFlow<TrainingEvent>()
        val events: SharedFlow<TrainingEvent> = _events.asSharedFlow()

        init {
            val existing = route.activityId
            if (existing != null) {
                loadExistingActivity(existing)
            } else {
                // Create mode tracks the start right away; edit mode tracks it only after the
                // load, once the stored type is known.
                Tracker.activityInputStarted(activityType = TrainingType.TEAM_TRAINING.apiValue, edit = false)
            }
        }

        private fun emit(event: TrainingEvent) {
            // Launched in viewModelScope so callers need not suspend; pending launches end when
            // the ViewModel is cleared.
            viewModelScope.launch { _events.emit(event) }
        }

        private fun loadExistingActivity(activityId: String) {
            // isLoading stays true until one of the two callbacks below resets it.
            _uiState.update { it.copy(isLoading = true) }
            trainingInteractor.getSportActivity(activityId).subscribe(
                { sportActivity ->
                    val resolvedType =
                        sportActivity.trainingType
                            ?: TrainingType.TEAM_TRAINING.apiValue

                    // A missing trainingType falls back to TEAM_TRAINING's API value before it is
                    // stored and tracked.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            minutesPlayed = sportActivity.minutes,
                            selectedPhysicalRank = sportActivity.physicalEffortRank,
                            reflectionText = sportActivity.reflectionText ?: "",
                            activityType = resolvedType,
                        )
                    }
                    Tracker.activityInputStarted(activityType = resolvedType, edit = true)
                },
                {
                    // A failed load only clears the spinner: fields keep their defaults and no
                    // error event is sent.
                    _uiState.update { it.copy(isLoading = false) }
                },
            ).addTo(disposables)
        }

        fun onBackPressed() {
            // Cancellation is tracked only on the INPUT step; leaving from REVIEW just finishes.
            if (_uiState.value.step == TrainingStep.INPUT) {
                Tracker.activityInputCancelled()
            }
            emit(TrainingEvent.Finish)
        }

        fun onMinutesPlayedSelected(minutes: Int) {
            _uiState.update { it.copy(minutesPlayed = minutes) }
        }

        fun onNext() {
            val state = _uiState.value
            // Returns silently when minutes or rank is missing, so nothing is sent and isLoading
            // is never set.
            val minutes = state.minutesPlayed ?: return
            val rank = state.selectedPhysicalRank ?: return

            // An edit saves the type held in state, which was loaded from the stored activity;
            // a new training is saved as TEAM_TRAINING.
            val effectiveActivityType =
                if (route.activityId != null) state.activityType else TrainingType.TEAM_TRAINING.apiValue

            // Blank reflection text, such as spaces only, is sent as null, yet tracking still
            // reports the raw text length.
            val input = TrainingInteractor.TrainingInput(
                trainingType = effectiveActivityType,
                minutes = minutes,
                physicalEffortRank = rank,
                reflectionText = state.reflectionText.ifBlank { null },
            )

            _uiState.update { it.copy(isLoading = true) }

            val existingId = route.activityId
            if (existingId != null) {
                trainingInteractor.updateTraining(existingId, input).subscribe(
                    {
                        // Announces the route's id so other observers can refresh the edited
                        // training.
                        TrainingChangedEvent.publish(route.activityId)
                        Tracker.activityInputSaved(
                            minutes = minutes,
                            physicalRank = rank,
                            reflectionLength = state.reflectionText.length,
                            voice = state.voiceUsed,
                            activityType = state.activityType,
                        )
                        // Reaching REVIEW shows the summary; tracking uses the state snapshot
                        // taken before the save started.
                        _uiState.update { it.copy(isLoading = false, step = TrainingStep.REVIEW) }
                        Tracker.activityInputSummaryShown(activityType = state.activityType)
                    },
                    { error ->
                        _uiState.update { it.copy(isLoading = false) }
                        emit(TrainingEvent.ShowError(error.message ?: "Failed to update training"))
                    },
                ).addTo(disposables)
            } else {
                // Create mode fetches total minutes into state first, then flatMap chains
                // createTraining, so a failure in either call reaches the same error handler and
                // no training is created if the total fails.
                trainingInteractor.getTotalActivityMinutes()
                    .flatMap { totalMinutes ->
                        _uiState.update { it.copy(totalActivityMinutes = totalMinutes) }
                        trainingInteractor.createTraining(input)
                    }
                    .subscribe(
                        { activity ->
                            newlyCreatedActivityId = activity.id
                            // The new id is announced as changed now, while TrainingCreatedEvent
                            // waits until onSubmit.
                            TrainingChangedEvent.publish(activity.id)
                            Tracker.activityInputSaved(
                                minutes = minutes,
                                physicalRank = rank,
                                reflectionLength = state.reflectionText.length,
                                voice = state.voiceUsed,
                                activityType = state.activityType,
                            )
                            _uiState.update { it.copy(isLoading = false, step = TrainingStep.REVIEW) }
                            Tracker.activityInputSummaryShown(activityType = state.activityType)
                        },
                        { error ->
                            _uiState.update { it.copy(isLoading = false) }
                            // Falls back to a fixed message when the error carries none.
                            emit(TrainingEvent.ShowError(error.message ?: "Failed to log training"))
                        },
                    ).addTo(disposables)
            }
        }

        fun onPhysicalEffortSelected(rank: Int) {
            _uiState.update { it.copy(selectedPhysicalRank = rank) }
        }

        fun onReflectionTextChanged(text: String) {
            _uiState.update { it.copy(reflectionText = text) }
        }

        fun onSubmit() {
            // Edit mode already saved and announced the change in onNext, so submitting only
            // closes the screen.
            if (route.activityId != null) {
                emit(TrainingEvent.Finish)
                return
            }

            // For new activities (CREATE mode), publish the event then finish the screen.
            val activityId = newlyCreatedActivityId ?: return
            TrainingCreatedEvent.publish(activityId)
            emit(TrainingEvent.Finish)
        }

        fun onVoiceUsed() {
            // Only ever set to true; the flag is reported by the next successful save.
            _uiState.update { it.copy(voiceUsed = true) }
        }
    }
