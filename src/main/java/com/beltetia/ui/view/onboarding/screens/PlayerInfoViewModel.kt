/*
 * Backs an onboarding form where a player gives birth date, position, shirt number, dominant foot
 * and gender. On creation it fills the position choices from static data, then prefills fields
 * from the current user's gender and the profile returned by getBio. Each selection method
 * replaces one field of a single UiState held in a StateFlow. save() proceeds only once every
 * field is set, sends the profile to saveBio and reports the outcome as a one-off Event. Rx
 * subscriptions are collected in disposables.
 */
package com.beltetia.ui.view.onboarding.screens

import androidx.lifecycle.viewModelScope
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.bio.BioCategory
import com.beltetia.domain.models.staticdata.Position
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.user.Profile
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.onboarding.onboardingTheEssentialsCompleted
import com.beltetia.ui.view.onboarding.onboardingTheEssentialsShown
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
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
class PlayerInfoViewModel @Inject constructor(
    private val meInteractor: MeInteractor,
    private val currentUserInteractor: CurrentUserInteractor,
    staticData: StaticData,
) : RxViewModel() {

    data class UiState(
        val dateOfBirthMillis: Long? = null,
        val selectedPosition: UiPosition? = null,
        val shirtNumber: Int? = null,
        val dominantFoot: DominantFoot? = null,
        val gender: UiGender? = null,
        val positions: List<UiPosition> = emptyList(),
        val isSaving: Boolean = false,
    ) {
        /**
         * True only when all five user-entered fields are non-null; positions and isSaving play no
         * part. save() returns early while this is false.
         */
        val isValid: Boolean
            get() = dateOfBirthMillis != null && selectedPosition != null &&
                shirtNumber != null && dominantFoot != null && gender != null
    }

    enum class DominantFoot { LEFT, RIGHT }

    sealed interface Event {
        data class SaveComplete(val gender: Gender) : Event
        data class SaveError(val message: String) : Event
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * With default settings this flow has no replay or buffer, so an event emitted while nothing
     * collects is lost.
     */
    private val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events.asSharedFlow()

    /**
     * Kept so save() can map the selected UiPosition back to a domain Position by id.
     */
    private val domainPositions: List<Position> = staticData.positions

    init {
        Tracker.onboardingTheEssentialsShown()
        // Positions are set before loadProfile, so the list is present even if the profile load
        // fails or is skipped.
        _uiState.update { it.copy(positions = domainPositions.map { p -> p.toUi() }) }
        loadProfile()
    }

    private fun loadProfile() {
        // With no current user nothing is prefilled, not even gender, and getBio is never called.
        val currentUser = currentUserInteractor.user.invoke() ?: return
        // Only the exact lowercase strings map; any other value leaves gender unset.
        val gender = when (currentUser.gender) {
            "male" -> UiGender.MALE
            "female" -> UiGender.FEMALE
            else -> null
        }
        // On success every prefilled field is overwritten, nulls included, replacing any choice
        // made before the result arrives. A shirt number of zero or below counts as unset.
        meInteractor.getBio()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { profile ->
                    _uiState.update { state ->
                        state.copy(
                            dateOfBirthMillis = profile.birthday?.time,
                            selectedPosition = profile.primaryPosition?.toUi(),
                            shirtNumber = profile.shirtNumber?.takeIf { it > 0 },
                            dominantFoot = when (profile.primaryFoot) {
                                Profile.Foot.LEFT -> DominantFoot.LEFT
                                Profile.Foot.RIGHT -> DominantFoot.RIGHT
                                else -> null
                            },
                            gender = gender,
                        )
                    }
                },
                {
                    // On failure only the gender from the current user is applied, and the error
                    // is otherwise ignored.
                    if (gender != null) {
                        _uiState.update { it.copy(gender = gender) }
                    }
                },
            )
            .addTo(disposables)
    }

    fun onDateOfBirthSelected(millis: Long) {
        _uiState.update { it.copy(dateOfBirthMillis = millis) }
    }

    fun onGenderSelected(gender: UiGender) {
        _uiState.update { it.copy(gender = gender) }
    }

    fun onDominantFootSelected(dominantFoot: DominantFoot) {
        _uiState.update { it.copy(dominantFoot = dominantFoot) }
    }

    fun onPositionSelected(position: UiPosition) {
        _uiState.update { it.copy(selectedPosition = position) }
    }

    fun onShirtNumberSelected(number: Int) {
        _uiState.update { it.copy(shirtNumber = number) }
    }

    fun save() {
        val state = _uiState.value
        // An incomplete form does nothing and emits no event.
        if (!state.isValid) return

        // Set before the request starts; both the success and error callbacks clear it.
        _uiState.update { it.copy(isSaving = true) }

        val dominantFoot = state.dominantFoot
        // isValid already guarantees a value; this check lets the compiler treat the local as
        // non-null.
        requireNotNull(dominantFoot)

        val dominantFootProfile = when (dominantFoot) {
            DominantFoot.LEFT -> Profile.Foot.LEFT
            DominantFoot.RIGHT -> Profile.Foot.RIGHT
        }
        // If no domain position shares the id, primaryPosition is sent as null even though the
        // state was valid.
        val position = state.selectedPosition?.let { ui ->
            domainPositions.find { it.id == ui.id }
        }
        val dob = state.dateOfBirthMillis?.let { Date(it) }
        val profile = Profile(
            shirtNumber = state.shirtNumber,
            primaryFoot = dominantFootProfile,
            primaryPosition = position,
            birthday = dob,
        )
        val gender = state.gender
        requireNotNull(gender)

        val domainGender = gender.toDomain()

        // No observeOn is applied here, so the callbacks run on whatever thread saveBio completes
        // on. StateFlow.update is atomic, and events are emitted through viewModelScope.
        meInteractor.saveBio(profile, bioCategory = BioCategory.ONBOARDING_PLAYER)
            .subscribe(
                {
                    // Calendar months are zero-based, so a birth date of 5 March 2010 at UTC
                    // midnight, as the date picker gives it, yields MONTH 2, formatted as "2010-03-05".
                    val birthDateFormatted = state.dateOfBirthMillis?.let { millis ->
                        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = millis }
                        "%04d-%02d-%02d".format(
                            cal.get(Calendar.YEAR),
                            cal.get(Calendar.MONTH) + 1,
                            cal.get(Calendar.DAY_OF_MONTH),
                        )
                    }
                    // Sends the position abbreviation and fixed capitalised labels for foot and
                    // gender. These labels differ from the lowercase strings read in loadProfile.
                    Tracker.onboardingTheEssentialsCompleted(
                        bornIn = birthDateFormatted,
                        position = state.selectedPosition?.abbreviation,
                        shirtNumber = state.shirtNumber,
                        dominantFoot = when (state.dominantFoot) {
                            DominantFoot.LEFT -> "Left"
                            DominantFoot.RIGHT -> "Right"
                            null -> null
                        },
                        gender = when (gender) {
                            UiGender.MALE -> "Male"
                            UiGender.FEMALE -> "Female"
                        },
                    )
                    _uiState.update { state -> state.copy(isSaving = false) }
            // The Rx callback cannot suspend, so the emit runs in a coroutine.
            viewModelScope.launch {
                _events.emit(Event.SaveComplete(domainGender))
            }
                },
                { throwable ->
                    _uiState.update { state -> state.copy(isSaving = false) }
            viewModelScope.launch {
                // Falls back to a fixed message when the throwable carries none.
                _events.emit(
                    Event.SaveError(message = throwable.message ?: "Failed to save"),
                )
            }
                },
            )
            .addTo(disposables)
    }
}

/*
 * Maps onboarding UI models to domain types and back, so screens show localized position text and
 * send domain genders.
 */
internal fun UiGender.toDomain(): Gender = when (this) {
    UiGender.MALE -> Gender.MALE
    UiGender.FEMALE -> Gender.FEMALE
}
/**
 * A missing id becomes 0, and missing localized text falls back to the name, or empty when that is
 * null.
 */
internal fun Position.toUi(): UiPosition = UiPosition(
    id = id ?: 0,
    abbreviation = localizedAbbreviation ?: name.orEmpty(),
    displayName = localizedName ?: name.orEmpty(),
)
