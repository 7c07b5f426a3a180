/*
 * Backs an onboarding screen where the user finds their football club by name and country. Country
 * models come from static data at creation, and a country guess from phone data (or its failure)
 * triggers the first search with an empty query. Every search goes through forceSearch, which
 * cancels the previous request and stores the result in one StateFlow the screen observes. The
 * searchId a search returns is kept so that a later club tap can report a conversion before a
 * one-time ClubSelected event is sent. All Rx callbacks are observed on the main thread, so the
 * mutable fields are only touched there.
 */
package com.beltetia.ui.view.onboarding.teamconnection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.beltetia.domain.interactor.ClubInteractor
import com.beltetia.domain.interactor.PhoneDataInteractor
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.customTypeMap
import com.beltetia.ui.view.onboarding.clubSearchChangeCountryTapped
import com.beltetia.ui.view.onboarding.clubSearchTappedClub
import com.beltetia.ui.view.onboarding.missingClubConfirmationShown
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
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
class FindClubViewModel @Inject constructor(
    private val clubInteractor: ClubInteractor,
    private val phoneDataInteractor: PhoneDataInteractor,
    private val staticData: StaticData,
    savedStateHandle: SavedStateHandle,
) : RxViewModel() {

    /**
     * Navigation arguments are decoded from the saved state with the custom type map, so route
     * fields must match what the navigation graph put there.
     */
    private val route = savedStateHandle.toRoute<TeamConnectionRoute.FindClub>(
        typeMap = customTypeMap,
    )
    /**
     * Passed unchanged to every club search; null means no gender filter is sent.
     */
    private val gender: Gender? = route.gender

    /**
     * Single snapshot of the screen; every change goes through _state.update with copy, so fields
     * not named keep their previous values.
     */
    data class UiState(
        val clubs: List<ClubUiModel> = emptyList(),
        val isLoading: Boolean = false,
        val searchQuery: String = "",
        val hasSearched: Boolean = false,
        val countries: List<CountryUiModel> = emptyList(),
        val selectedCountryCode: String? = null,
    )

    /**
     * UI state for a club item.
     */
    data class ClubUiModel(
        val slug: String,
        val name: String,
        val logoUrl: String?,
        val totalPlayers: Int,
        val activeTeamsCount: Int? = null,
    )

    /**
     * One-time events from the view model.
     */
    sealed interface Event {
        /**
         * Emitted when a club is selected.
         * @param clubSlug The slug of the selected club.
         */
        data class ClubSelected(val clubSlug: String) : Event
    }

    /**
     * Id of the latest search result, later sent with the tapped club's slug; stays null until a
     * search returns one.
     */
    private var searchId: Int? = null
    /**
     * Handle of the in-flight search, kept only so the next search can cancel it.
     */
    private var searchDisposable: Disposable? = null

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * No replay or buffer: an event emitted while nobody collects is lost, and emit suspends until
     * active collectors have taken it.
     */
    private val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events.asSharedFlow()

    /**
     * Countries are set before the guess resolves, so the picker has entries even if the guess
     * never succeeds.
     */
    init {
        val countryUiModels = CountryUiModel.fromStaticData(staticData)
        _state.update { it.copy(countries = countryUiModels) }
        // Guess the country from phone data; search with an empty query either way
        phoneDataInteractor.bestGuessCountryISO()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { countryCode -> onCountryGuessed(countryCode) },
                { onCountryGuessError(it) }
            )
            .addTo(disposables)
    }

    /**
     * Sets the guessed country, then performs the initial search.
     */
    private fun onCountryGuessed(countryCode: String) {
        // Uppercased so a guess like "dk" matches the codes used for selection and the equality
        // check in onCountrySelected.
        _state.update { it.copy(selectedCountryCode = countryCode.uppercase()) }
        forceSearch("")
    }

    /**
     * Fallback when country guessing fails — force search without a guessed country.
     */
    private fun onCountryGuessError(error: Throwable) {
        forceSearch("")
    }

    /**
     * Performs a search immediately, bypassing the query-equality guard in [searchClub].
     * Used for programmatic searches (e.g. after country change, initial load).
     */
    private fun forceSearch(query: String) {
        // Disposing the old search first stops a slow earlier response from overwriting results
        // for a newer query or country.
        searchDisposable?.dispose()
        _state.update { it.copy(isLoading = true, searchQuery = query) }

        // Read after the update so a country just set by onCountrySelected or onCountryGuessed is
        // the one searched.
        val countryCode = _state.value.selectedCountryCode

        searchDisposable = clubInteractor.searchClub(
            query = query,
            gender = gender,
            reason = null,
            countryCode = countryCode
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSearchResult(it) },
                { onSearchError(it) }
            )
            .addTo(disposables)
    }

    /**
     * Clears the clubs list and stops loading when the search fails.
     */
    private fun onSearchError(error: Throwable) {
        // Clearing clubs here also means searchClub will re-run the same query, because its skip
        // needs a non-empty list.
        _state.update { it.copy(isLoading = false, clubs = emptyList()) }
    }

    /**
     * Updates the clubs list and stops showing a loading indicator.
     */
    private fun onSearchResult(searchResult: ClubInteractor.SearchResult) {
        // Replaced even when null, so a search without an id stops the next tap from posting a
        // conversion.
        searchId = searchResult.searchId
        // Missing slug or name become empty strings; hasSearched is true only when the backend
        // returned a search id.
        _state.update {
            it.copy(
                isLoading = false,
                clubs = searchResult.clubs.map { club ->
                    ClubUiModel(
                        slug = club.slug ?: "",
                        name = club.name ?: "",
                        logoUrl = club.logoUrl,
                        totalPlayers = club.totalPlayers ?: 0,
                        activeTeamsCount = club.activeTeamsCount
                    )
                },
                hasSearched = (searchResult.searchId != null),
            )
        }
    }

    /**
     * Nothing to do once the search conversion is posted.
     */
    private fun onClubSelectionComplete() {}

    /**
     * Errors when posting the search conversion are ignored.
     */
    private fun onClubSelectionError(error: Throwable?) {}

    /**
     * Tracks cant find club sheet opening. Called when the sheet is shown.
     */
    fun onCantFindClubSheetShown() {
        Tracker.missingClubConfirmationShown()
    }

    /**
     * Called when a club is selected from the list.
     *
     * @param slug The slug of the selected club.
     */
    fun onClubSelected(slug: String) {
        // Tracking needs the club's name and counts; if the slug is not in the current list,
        // tracking is skipped but the event still fires.
        val club = _state.value.clubs.find { it.slug == slug }

        if (club != null) {
            Tracker.clubSearchTappedClub(
                clubSlug = slug,
                clubName = club.name,
                activeTeams = club.activeTeamsCount,
                totalPlayers = club.totalPlayers,
            )
        }

        // Copied to a local so the null check and the call see the same value.
        val localSearchId = searchId

        // The conversion request is fire-and-forget: its result and errors are ignored and it does
        // not hold back the ClubSelected event.
        if (localSearchId != null) {
            clubInteractor.postSearchConverted(
                slug = slug,
                searchId = localSearchId
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onClubSelectionComplete() },
                    { onClubSelectionError(it) }
                )
                .addTo(disposables)
        }

        // Launched in viewModelScope because emit suspends; navigation waits for the event, not
        // for the conversion post.
        viewModelScope.launch {
            _events.emit(Event.ClubSelected(slug))
        }
    }

    /**
     * Called when the user selects a new country from the country picker.
     *
     * @param countryCode ISO country code
     */
    fun onCountrySelected(countryCode: String?) {
        // Choosing the current country again, including null when none is set, does nothing: no
        // tracking and no new search.
        if (countryCode == _state.value.selectedCountryCode) return

        // Captured before the update so tracking gets the old and new values, for example "DK" to
        // "SE".
        val previousCountry = _state.value.selectedCountryCode
        _state.update { it.copy(selectedCountryCode = countryCode) }

        Tracker.clubSearchChangeCountryTapped(
            countryGuessed = previousCountry,
            countryChangedTo = countryCode,
        )

        // Re-search with existing query and new country
        forceSearch(_state.value.searchQuery)
    }

    /**
     * Searches for a club with the given query.
     * Skips the search only when the query is unchanged and results are already shown.
     */
    fun searchClub(query: String) {
        // Example: typing "ars" again while three clubs are shown returns early; if the last "ars"
        // search gave no clubs, it runs again.
        if (query == _state.value.searchQuery && _state.value.clubs.isNotEmpty()) {
            return
        }

        forceSearch(query)
    }
}
