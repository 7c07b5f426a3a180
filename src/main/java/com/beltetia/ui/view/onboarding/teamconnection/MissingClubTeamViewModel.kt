/*
 * Drives a screen where a user reports a club, or a team within a known club, that they could not
 * find during onboarding. The mode comes from the navigation route: a club slug means a missing
 * team, and no slug means a missing club. Init seeds a single UiState flow from the route and
 * static data and fires a "shown" event. For a team, init also loads the club's name and logo. The
 * on* handlers edit that state; submit snapshots it and sends an Intercom message alongside
 * backend calls, and every outcome ends with isSubmitted set. Rx subscriptions are added to the
 * inherited disposables container.
 */
package com.beltetia.ui.view.onboarding.teamconnection

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.beltetia.domain.interactor.ClubInteractor
import com.beltetia.domain.interactor.IntercomCallback
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.interactor.TeamInteractor
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.staticdata.AgeGroup
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.Tracker
import com.beltetia.ui.teamNotFound
import com.beltetia.ui.util.controllers.IntercomMessages
import com.beltetia.ui.view.customTypeMap
import com.beltetia.ui.view.onboarding.missingClubCancelled
import com.beltetia.ui.view.onboarding.missingClubShown
import com.beltetia.ui.view.onboarding.missingClubSubmitTapped
import com.beltetia.ui.view.onboarding.missingTeamCancelled
import com.beltetia.ui.view.onboarding.missingTeamShown
import com.beltetia.ui.view.onboarding.missingTeamSubmitTapped
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MissingClubTeamViewModel @Inject constructor(
    private val clubInteractor: ClubInteractor,
    private val teamInteractor: TeamInteractor,
    private val meInteractor: MeInteractor,
    private val intercomMessages: IntercomMessages,
    private val staticData: StaticData,
    savedStateHandle: SavedStateHandle,
) : RxViewModel() {

    /**
     * The typed route is decoded from saved state, and customTypeMap supplies the navigation types
     * for its non-primitive arguments.
     */
    private val route: TeamConnectionRoute.MissingClubTeam = savedStateHandle.toRoute(typeMap = customTypeMap)
    /**
     * A non-null slug selects missing-team mode for the whole lifetime of this ViewModel.
     */
    private val clubSlug: String? = route.clubSlug

    data class UiState(
        val isMissingTeam: Boolean = false,
        val clubName: String = "",
        val clubLogoUrl: String? = null,
        val selectedGender: Gender = Gender.MALE,
        val ageGroups: List<AgeGroup> = emptyList(),
        val selectedAgeGroup: AgeGroup? = null,
        val additionalInfo: String = "",
        val countries: List<CountryUiModel> = emptyList(),
        val selectedCountryCode: String? = null,
        val isSubmitting: Boolean = false,
        val isSubmitted: Boolean = false,
    ) {
        /**
         * Blocks a second tap while a request is in flight or after one finished, and also blocks
         * a blank name, so "  " cannot be sent.
         */
        val canSubmit: Boolean get() = !isSubmitting && !isSubmitted && clubName.isNotBlank()
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        val countries = CountryUiModel.fromStaticData(staticData)
        val ageGroups = staticData.ageGroups
        // With no gender in the route, MALE is used, and the first age group is preselected. If
        // static data has no age groups, the selection stays null.
        _uiState.update {
            it.copy(
                isMissingTeam = clubSlug != null,
                clubName = route.searchQuery.orEmpty(),
                selectedCountryCode = route.countryCode,
                selectedGender = route.gender ?: Gender.MALE,
                ageGroups = ageGroups,
                selectedAgeGroup = ageGroups.firstOrNull(),
                countries = countries,
            )
        }
        // The same route source name is also sent with the submit event in submit.
        val source = route.source.trackingName
        if (clubSlug != null) {
            loadClub()
            Tracker.missingTeamShown(clubSlug, source)
        } else {
            Tracker.missingClubShown(source)
        }
    }

    /**
     * Called only from init when clubSlug is non-null, so the !! holds. On success the club's real
     * name replaces the search-query text, or becomes empty if the club has none. On error the
     * search query and the null logo stay.
     */
    private fun loadClub() {
        clubInteractor.getClub(clubSlug!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { club ->
                    _uiState.update { it.copy(clubName = club.name ?: "", clubLogoUrl = club.logoUrl) }
                },
                { /* load failures are ignored */ },
            )
            .addTo(disposables)
    }

    fun onClubNameChanged(name: String) {
        _uiState.update { it.copy(clubName = name) }
    }

    fun onGenderSelected(gender: Gender) {
        _uiState.update { it.copy(selectedGender = gender) }
    }

    fun onAgeGroupSelected(ageGroup: AgeGroup) {
        _uiState.update { it.copy(selectedAgeGroup = ageGroup) }
    }

    fun onAdditionalInfoChanged(info: String) {
        _uiState.update { it.copy(additionalInfo = info) }
    }

    fun onCountrySelected(countryCode: String) {
        _uiState.update { it.copy(selectedCountryCode = countryCode) }
    }

    /**
     * Only records a tracking event, keyed on the mode fixed at init; state is not changed.
     */
    fun onCancel() {
        val isMissingTeam = _uiState.value.isMissingTeam
        if (isMissingTeam) {
            Tracker.missingTeamCancelled()
        } else {
            Tracker.missingClubCancelled()
        }
    }

    fun submit() {
        // The snapshot is taken before isSubmitting is set, so every request below uses the values
        // shown at tap time.
        val state = _uiState.value
        _uiState.update { it.copy(isSubmitting = true) }
        val source = route.source.trackingName
        // isMissingTeam was set from clubSlug != null, so the two checks agree and the else branch
        // is the missing-club case.
        if (state.isMissingTeam && clubSlug != null) {
            Tracker.missingTeamSubmitTapped(
                source = source,
                clubSlug = clubSlug,
                country = state.selectedCountryCode,
                gender = state.selectedGender,
                ageGroup = state.selectedAgeGroup,
                additionalInfo = state.additionalInfo.ifBlank { null },
            )
            submitMissingTeam(state)
        } else {
            Tracker.missingClubSubmitTapped()
            submitMissingClub(state)
        }
    }

    private fun submitMissingClub(state: UiState) {
        // merge subscribes to the Intercom message and the backend post at the same time.
        // onErrorComplete turns a backend failure into completion, so only an Intercom failure
        // reaches the error callback.
        Completable.merge(listOf(
            Single.create<Int> { emitter ->
                intercomMessages.postCantFindMyClub(
                    searchQueryInput = state.clubName,
                    source = ViewOrigin.ONBOARDING,
                    callback = object : IntercomCallback {
                        // Bridges the callback API into a Single; ignoreElement later drops the
                        // status code, since only success or failure matters here.
                        override fun success(statusCode: Int?) = emitter.onSuccess(statusCode ?: 0)
                        override fun failure(throwable: Throwable) = emitter.onError(throwable)
                    },
                )
            }.ignoreElement(),
            clubInteractor.postMissingClub(
                clubName = state.clubName,
                preferredAgeDivision = state.selectedAgeGroup?.id,
                preferredGender = state.selectedGender.name.lowercase(),
                additionalInfo = state.additionalInfo.ifBlank { null },
                countryCode = state.selectedCountryCode,
            ).onErrorComplete(),
        ))
            .doOnComplete {
                // Runs only when both sources complete, and uses the typed club name as the search
                // term.
                Tracker.clubNotFound(
                    query = state.clubName,
                    source = ViewOrigin.ONBOARDING,
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _uiState.update { it.copy(isSubmitting = false, isSubmitted = true) } },
                { _uiState.update { it.copy(isSubmitting = false, isSubmitted = true) } },
            )
            .addTo(disposables)
    }

    private fun submitMissingTeam(state: UiState) {
        // Nothing is sent if no age group is selected. This can only happen when static data
        // listed none, because onAgeGroupSelected accepts non-null values only.
        val ageGroup = state.selectedAgeGroup ?: run {
            _uiState.update { it.copy(isSubmitting = false, isSubmitted = true) }
            return
        }
        val gender = state.selectedGender

        // Three sources run in parallel. Only reportMissingTeam has its errors swallowed, so a
        // failure to join the club or to send the Intercom message skips the tracking step. Even
        // then, the error callback still marks the form as submitted.
        Completable.merge(listOf(
            Single.create<Int> { emitter ->
                intercomMessages.postCantFindMyTeam(
                    clubName = state.clubName,
                    clubSlug = clubSlug!!,
                    source = ViewOrigin.ONBOARDING,
                    callback = object : IntercomCallback {
                        override fun success(statusCode: Int?) = emitter.onSuccess(statusCode ?: 0)
                        override fun failure(throwable: Throwable) = emitter.onError(throwable)
                    },
                )
            }.ignoreElement(),
            meInteractor.joinClub(clubSlug!!),
            teamInteractor.reportMissingTeam(
                pageIdOrSlug = clubSlug!!,
                gender = gender,
                ageGroup = ageGroup.id,
                additionalInfo = state.additionalInfo.ifBlank { null },
            ).onErrorComplete(),
        ))
            .doOnComplete {
                // Sent with the age group and gender captured before the merge, so later state
                // edits cannot change what is tracked.
                Tracker.teamNotFound(
                    clubSlug = clubSlug!!,
                    gender = gender,
                    ageGroup = ageGroup,
                    viewOrigin = ViewOrigin.ONBOARDING,
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _uiState.update { it.copy(isSubmitting = false, isSubmitted = true) } },
                { _uiState.update { it.copy(isSubmitting = false, isSubmitted = true) } },
            )
            .addTo(disposables)
    }
}
