/*
 * Loads one partner offer by the id in the navigation route and exposes it as a StateFlow of
 * PartnerOfferDetailUiState. Loading runs once, from init: the state is marked loading, and the
 * interactor's result arrives on the main thread. A success replaces the whole state and reports a
 * view event to Tracker; a failure keeps the earlier fields and sets an error message.
 * onClaimTapped reads whatever state is current when it is called.
 */
package com.beltetia.ui.view.you.partneroffers

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.beltetia.domain.interactor.PartnerChannelsInteractor
import com.beltetia.lib.RxViewModel
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.MainNavRoute
import com.beltetia.ui.view.customTypeMap
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PartnerOfferDetailViewModel @Inject constructor(
    private val partnerChannelsInteractor: PartnerChannelsInteractor,
    savedStateHandle: SavedStateHandle,
) : RxViewModel() {
    /**
     * Decoded once at construction; route.source is used again later, when the view event is
     * tracked.
     */
    private val route = savedStateHandle.toRoute<MainNavRoute.PartnerOfferDetail>(
        typeMap = customTypeMap
    )
    private val offerId: String = route.offerId

    private val _uiState = MutableStateFlow(PartnerOfferDetailUiState())
    val uiState: StateFlow<PartnerOfferDetailUiState> = _uiState.asStateFlow()

    init {
        loadData()
    }

    private fun loadData() {
        // Clearing errorMessage here keeps an old error from showing while a new request is in
        // flight.
        _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)

        partnerChannelsInteractor.getPartnerChannelOffer(offerId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { offer ->
                    val uiState = offer.toDetailUiState()
                    // The state is replaced outright rather than copied, and toDetailUiState sets
                    // isLoading back to false.
                    _uiState.value = uiState

                    Tracker.offerDetailViewShown(
                        route.source,
                        uiState.offerId,
                        uiState.title,
                        uiState.partnerChannelName,
                        uiState.partnerChannelSlug,
                        uiState.hasLockedVariants,
                    )
                },
                { error ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = error.message ?: "Unknown error",
                    )
                },
            )
            .addTo(disposables)
    }

    /**
     * Only reports the tap with the current state; if it is called before loading finishes,
     * offerId and title are still null.
     */
    fun onClaimTapped() {
        val value = _uiState.value
        Tracker.offerDetailClaimTapped(
            value.offerId,
            value.title,
            value.partnerChannelName,
            value.partnerChannelSlug,
            value.isLocked,
        )
    }
}
