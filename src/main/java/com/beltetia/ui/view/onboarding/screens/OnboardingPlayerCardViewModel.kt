/*
 * Loads the current user's player card and exposes its web card URL, profile URL, loading flag and
 * error text as one StateFlow. A load starts in init, again whenever the user's profile picture
 * changes, and on retry. loadCard disposes the previous request first, so only the latest response
 * updates the state, and it does so on the main thread.
 */
package com.beltetia.ui.view.onboarding.screens

import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.UserInteractor
import com.beltetia.domain.models.user.User
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.onboarding.OnboardingRoute.PlayerCard.Variant
import com.beltetia.ui.view.onboarding.onboardingFirstMatchPlayerCardShown
import com.beltetia.ui.view.onboarding.onboardingLookingSharpPlayerCardShown

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class OnboardingPlayerCardViewModel @Inject constructor(
    private val userInteractor: UserInteractor,
    private val currentUserInteractor: CurrentUserInteractor,
) : RxViewModel() {

    /**
     * Every update copies the current value, so fields not named keep their previous contents.
     */
    private val _uiState = MutableStateFlow(OnboardingPlayerCardUiState())
    val uiState: StateFlow<OnboardingPlayerCardUiState> = _uiState.asStateFlow()

    /**
     * Handle to the in-flight card request, kept so the next load can cancel it.
     */
    private var loadDisposable: Disposable? = null

    init {
        loadCard()
        observeUserUpdates()
    }

    private fun loadCard() {
        loadDisposable?.dispose()
        // The slug is read on every load, so a reload uses whichever user is current at that
        // moment.
        val slug = currentUserInteractor.requireUser.slug
        // Old URLs stay visible while loading; only the error is cleared.
        _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)

        loadDisposable = userInteractor.getUserPlayerCard(slug)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { user -> applyCardUrls(user) },
                { e -> showLoadError(e) },
            )
        loadDisposable?.addTo(disposables)
    }

    private fun observeUserUpdates() {
        // Each emission whose profilePicture differs from the previous one reloads the card;
        // errors on this stream are swallowed.
        currentUserInteractor.userObservable
            .distinctUntilChanged { user -> user.profilePicture }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loadCard() },
                {}
            )
            .addTo(disposables)
    }

    fun onVariantShown(variant: Variant) {
        // Only these two variants send an analytics event; any other variant sends nothing.
        when (variant) {
            Variant.AFTER_TEAM_JOIN -> Tracker.onboardingLookingSharpPlayerCardShown()
            Variant.AFTER_MATCH_INPUT -> Tracker.onboardingFirstMatchPlayerCardShown()
            else -> Unit
        }
    }

    fun retry() {
        // Ignored while a load is running, so repeated taps do not restart the request.
        if (_uiState.value.isLoading) return
        loadCard()
    }

    private fun applyCardUrls(user: User) {
        // A user with no profile sets both URLs to null.
        _uiState.value = _uiState.value.copy(
            cardUrl = user.profile?.webCardUrl,
            shareUrl = user.profile?.webProfileUrl,
            isLoading = false,
            errorMessage = null,
        )
    }

    /**
     * Falls back to a fixed message when the exception carries none.
     */
    private fun showLoadError(e: Throwable) {
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            errorMessage = e.message ?: "Failed to load card",
        )
    }
}
