/*
 * Runs club searches through ClubInteractor and publishes each result to clubsLiveData through
 * clubsMutator. A search with no query starts as soon as the view model is created. Each new query
 * cancels the one still running. Picking a club reports a search conversion tagged with the id of
 * the latest published result.
 */
package com.beltetia.ui.view.team.join

import androidx.lifecycle.SavedStateHandle
import com.beltetia.domain.interactor.ClubInteractor
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.club.Club
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.StateLiveData.Mutator
import com.beltetia.lib.subscribe
import com.beltetia.lib.util.params
import com.beltetia.ui.extension.handle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@HiltViewModel
class FindClubViewModel @Inject constructor(
    private val clubInteractor: ClubInteractor,
    private val stateHandle: SavedStateHandle
) : RxViewModel() {

    /**
     * Receives the search results and states; clubsLiveData is the read side.
     */
    private val clubsMutator = Mutator<ClubInteractor.SearchResult>()
    val clubsLiveData = StateLiveData(clubsMutator)
    /**
     * Holds the running search so the next query can cancel it.
     */
    private var searchDisposable: Disposable? = null

    var query: String? = null
        private set
    var gender: Gender? = null
        private set
    private var club: Club? = null

    private var currentSource: Origin? = null

    /**
     * Null until a search result has been published, and then no conversion is posted.
     */
    private val searchId: Int? get() = clubsLiveData.value?.searchId

    init {
        // Reads params from the saved state, so the navigation arguments must already be there.
        searchClub(null)
    }

    val params: FindClubParams
        get() = stateHandle.params()

    fun onClubItemSelected(club: Club) {
        this.club = club
        club.postSearchConverted()
    }

    private fun Club.postSearchConverted() {
        // Fire-and-forget: errors are routed to handle() and success is ignored.
        searchId?.let { searchId ->
            clubInteractor.postSearchConverted(slug ?: "", searchId).subscribe({ }, { it.handle() })
        }
    }

    /**
     * A null query is sent as an empty string. Gender and age group are taken from params, not
     * from the gender property.
     */
    fun searchClub(query: String?) {
        currentSource = ViewOrigin.CLUB_SEARCH
        this.query = query
        // Without this, a slower earlier search could publish over the results of a newer query.
        searchDisposable?.dispose()
        searchDisposable =
            clubInteractor.searchClub(
                query ?: "",
                params.gender,
                params.ageGroupId
            ).subscribe(clubsMutator, false)
    }

}
