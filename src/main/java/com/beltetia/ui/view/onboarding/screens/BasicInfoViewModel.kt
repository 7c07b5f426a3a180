/*
 * Backs an onboarding screen that collects a first name, a last name and a role choice. A one-shot
 * profile fetch, a continuing user stream and the name edits all write into one UiState flow, and
 * the stream only ever changes the profile picture. Choosing a role saves the trimmed names and
 * the role together. Only when both calls succeed does it emit a one-time RoleSelected event.
 * Every Rx subscription is added to disposables and delivers on the main thread.
 */
package com.beltetia.ui.view.onboarding.screens

import androidx.lifecycle.viewModelScope
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.bio.BioCategory
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.user.Profile
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.onboarding.onboardingTellUsAboutYourselfCompleted
import com.beltetia.ui.view.onboarding.onboardingTellUsAboutYourselfShown
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BasicInfoViewModel @Inject constructor(
    private val meInteractor: MeInteractor,
    private val currentUserInteractor: CurrentUserInteractor
) : RxViewModel() {

    /**
     * isLoadingInitial starts true, so the screen shows loading until the first profile fetch
     * ends, whether it succeeds or fails.
     */
    data class UiState(
        val firstName: String = "",
        val lastName: String = "",
        val profilePictureUrl: String? = null,
        val isSaving: Boolean = false,
        val isLoadingInitial: Boolean = true
    ) {
        /**
         * Example: firstName "Ann" with lastName "  " gives false, because whitespace-only names
         * count as blank; it is also false while a save is running.
         */
        val canContinue: Boolean get() = firstName.isNotBlank() && lastName.isNotBlank() && !isSaving
        val isLoading: Boolean get() = isLoadingInitial || isSaving
    }

    sealed interface Event {
        data class RoleSelected(val isPlayer: Boolean) : Event
    }

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * With no replay and no buffer, an event emitted while nothing is collecting is lost.
     */
    private val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events.asSharedFlow()

    init {
        Tracker.onboardingTellUsAboutYourselfShown()
        loadCurrentUser()
        observeUserUpdates()
    }

    private fun loadCurrentUser() {
        meInteractor.getMe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { user ->
                    _state.update { currentState ->
                        currentState.copy(
                            firstName = user.firstName.orEmpty(),
                            lastName = user.lastName.orEmpty(),
                            profilePictureUrl = user.profilePicture,
                            isLoadingInitial = false
                        )
                    }
                },
                {
                    // On failure only the loading flag clears, so the name fields stay empty for
                    // the user to type.
                    _state.update { it.copy(isLoadingInitial = false) }
                }
            )
            .addTo(disposables)
    }

    private fun observeUserUpdates() {
        currentUserInteractor.userObservable
            .distinctUntilChanged { user -> user.profilePicture }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { user ->
                    _state.update { it.copy(profilePictureUrl = user.profilePicture) }
                },
                { /* ignore */ }
            )
            .addTo(disposables)
    }

    fun onFirstNameChanged(name: String) {
        _state.update { it.copy(firstName = name) }
    }

    fun onLastNameChanged(name: String) {
        _state.update { it.copy(lastName = name) }
    }

    fun onRoleSelected(isPlayer: Boolean) {
        // The early return stops double taps and incomplete names from starting a second save.
        if (_state.value.isSaving || !_state.value.canContinue) return

        // The flag is set before subscribing, so a tap during the save is rejected by the guard
        // above.
        _state.update { it.copy(isSaving = true) }

        val role = if (isPlayer) UserRole.Type.PLAYER else UserRole.Type.SUPPORTER
        val profile = Profile(
            firstname = _state.value.firstName.trim(),
            lastname = _state.value.lastName.trim()
        )

        val saveBioSingle = meInteractor.saveBio(profile, BioCategory.ONBOARDING_BASIC)
        val updateRoleSingle = meInteractor.updateRole(role)

        // zip waits for both calls and discards their results; if either fails, the error branch
        // runs and no event is emitted.
        Single.zip(saveBioSingle, updateRoleSingle) { _, _ -> Unit }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _state.update { it.copy(isSaving = false) }
                    Tracker.onboardingTellUsAboutYourselfCompleted()
                    // emit is a suspending call, so it runs in viewModelScope and is cancelled
                    // with the view model.
                    viewModelScope.launch {
                        _events.emit(Event.RoleSelected(isPlayer))
                    }
                },
                {
                    // Clearing isSaving lets the guard pass again, so the user can retry.
                    _state.update { it.copy(isSaving = false) }
                }
            )
            .addTo(disposables)
    }
}
