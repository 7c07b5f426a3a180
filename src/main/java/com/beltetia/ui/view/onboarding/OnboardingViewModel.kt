/*
 * Drives the onboarding flow by storing each answer in an OnboardingState inside the
 * SavedStateHandle, which is exposed as state. Every setter goes through updateState, which copies
 * the current value and writes it back. Joining a team and finishing both save an
 * onboarding-finished mark through meInteractor by turning its subscribe-based result into a
 * suspend call. While finishing, isCompletingOnboarding is raised; when it is done, FlowComplete
 * is sent on events. The remaining methods forward taps to Tracker or build the image picker
 * intent.
 */
package com.beltetia.ui.view.onboarding

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.invite.InviteInfo
import com.beltetia.ui.Tracker
import com.beltetia.ui.util.ProfileImagePickerNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The key under which the whole state object is stored, so every read and write has to use this
 * same key.
 */
private const val STATE_KEY = "onboarding_state"

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val meInteractor: MeInteractor,
    private val profileImagePickerNavigator: ProfileImagePickerNavigator
) : ViewModel() {

    /**
     * Starts as a default OnboardingState when nothing is saved yet, and updates each time the
     * handle's entry is replaced.
     */
    val state: StateFlow<OnboardingState> = savedStateHandle.getStateFlow(STATE_KEY, OnboardingState())

    /**
     * Has no replay, so an event emitted while nothing is collecting is lost.
     */
    private val _events = MutableSharedFlow<OnboardingEvent>()
    val events: SharedFlow<OnboardingEvent> = _events.asSharedFlow()

    private val _isCompletingOnboarding = MutableStateFlow(false)
    val isCompletingOnboarding: StateFlow<Boolean> = _isCompletingOnboarding.asStateFlow()

    /**
     * Resumes when saveOnboardingFinished completes and rethrows its error to the caller. If the
     * waiting coroutine is cancelled, the subscription is disposed.
     */
    private suspend fun saveOnboardingCheckpoint() = suspendCancellableCoroutine<Unit> { cont ->
        meInteractor.saveOnboardingFinished()
            .subscribe(
                { cont.resume(Unit) },
                { cont.resumeWithException(it) }
            )
            .let { disposable -> cont.invokeOnCancellation { disposable.dispose() } }
    }

    /**
     * Applies the transform to the latest value and stores the result, and that store is what
     * pushes the new value to state.
     */
    private fun updateState(transform: OnboardingState.() -> OnboardingState) {
        savedStateHandle[STATE_KEY] = state.value.transform()
    }

    fun onTeamJoined(teamSlugs: List<String>, hasPreviousMatches: Boolean) {
        // Runs the save in the background, so the state update below does not wait for it.
        viewModelScope.launch {
            try {
                saveOnboardingCheckpoint()
            } catch (e: Exception) {
                // finishOnboarding saves the same mark again later.
            }
        }

        updateState {
            copy(
                joinedTeamSlugs = teamSlugs,
                hasPreviousMatches = hasPreviousMatches
            )
        }
    }

    fun onMatchSelected(matchSlug: String) {
        updateState {
            copy(selectedMatchSlug = matchSlug)
        }
    }

    /**
     * If the save throws, finally still clears the flag, but the exception propagates and
     * FlowComplete is not emitted.
     */
    suspend fun finishOnboarding() {
        _isCompletingOnboarding.value = true
        try {
            saveOnboardingCheckpoint()
        } finally {
            _isCompletingOnboarding.value = false
        }
        _events.emit(OnboardingEvent.FlowComplete)
    }

    fun setGender(gender: Gender) {
        updateState { copy(gender = gender) }
    }

    fun setIsPlayer(isPlayer: Boolean) {
        updateState { copy(isPlayer = isPlayer) }
    }

    fun setInviteInfo(inviteInfo: InviteInfo?) {
        updateState { copy(inviteInfo = inviteInfo) }
    }

    fun getInviteTeamSlug(): String? {
        val inviteInfo = state.value.inviteInfo
        // Returns null for no invite or for an invite without a team.
        return inviteInfo?.teamInvite?.inviteTeamSlug
    }

    fun onShown(inviteInfo: InviteInfo?) {
        Tracker.onboardingShown()
    }

    fun onChangePictureTapped() {
        Tracker.onboardingChangePictureTapped()
    }

    fun createProfileImagePickerIntent(context: Context): Intent {
        return profileImagePickerNavigator.launchProfileImagePicker(context)
    }

    fun onLookingSharpLogMatchTapped() {
        Tracker.onboardingLookingSharpLogMatchTapped()
    }

    fun onLookingSharpSkipTapped() {
        Tracker.onboardingLookingSharpSkipInputTapped()
    }

    fun onShareCardTapped() {
        Tracker.onboardingFirstMatchShareTapped()
    }
}
