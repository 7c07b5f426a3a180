/*
 * Loads a player's card data for the slug in the navigation route and exposes it as a StateFlow of
 * PlayerCardUiState. Construction reads the route, marks whether the card is the viewer's own,
 * tracks the view and then starts the first load. retry repeats that load. Each state change
 * copies the previous value, so fields left out of a copy keep their values.
 */
package com.beltetia.ui.view.user.card

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.UserInteractor
import com.beltetia.lib.RxViewModel
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.MainNavRoute
import com.beltetia.ui.view.customTypeMap
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

@HiltViewModel
class PlayerCardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userInteractor: UserInteractor,
    private val currentUserInteractor: CurrentUserInteractor,
) : RxViewModel() {

    /**
     * toRoute needs customTypeMap to decode the route's custom argument types. userSlug and
     * showProfile are read once and stay fixed for the ViewModel's life.
     */
    private val route: MainNavRoute.PlayerCard = savedStateHandle.toRoute(customTypeMap)
    private val userSlug: String = route.userSlug
    private val showProfile: Boolean = route.showProfile

    private val _uiState = MutableStateFlow(PlayerCardUiState())
    val uiState: StateFlow<PlayerCardUiState> = _uiState.asStateFlow()

    init {
        // The same result feeds both isCurrentUser and the tracking event, so the two always
        // agree.
        val isOwnCard = currentUserInteractor.isIt(userSlug)
        _uiState.value = _uiState.value.copy(isCurrentUser = isOwnCard)
        Tracker.playerCardShown(isOwnCard)
        loadUser()
    }

    fun retry() {
        // Returns early while a request is in flight, so repeated taps never start overlapping
        // loads.
        if (_uiState.value.isLoading) return
        loadUser()
    }

    private fun loadUser() {
        // Clears any earlier error before loading. userSlug and showProfile stay at their defaults
        // ("" and false) until the first success copies them in.
        _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
        userInteractor.getUserPlayerCard(userSlug)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { user ->
                    _uiState.value = _uiState.value.copy(
                        userSlug = userSlug,
                        firstName = user.firstName.orEmpty(),
                        cardUrl = user.profile?.webCardUrl.orEmpty(),
                        shareUrl = user.profile?.webProfileUrl.orEmpty(),
                        showProfile = showProfile,
                        isLoading = false,
                        errorMessage = null,
                    )
                },
                { e ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = e.message ?: e.toString(),
                    )
                },
            )
            .addTo(disposables)
    }
}
