/*
 * Loads view insights for one user's profile and exposes them through state live data. The slug is
 * fixed at construction, the init block starts the first load, and each load pushes the
 * interactor's result through the mutator into liveData.
 */
package com.beltetia.ui.view.profile.connections.profileviews

import androidx.lifecycle.SavedStateHandle
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.UserInteractor
import com.beltetia.domain.models.user.User
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.subscribe
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.params
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileInsightsViewModel @Inject constructor(
    currentUserInteractor: CurrentUserInteractor,
    private val userInteractor: UserInteractor,
    state: SavedStateHandle,
) : RxViewModel() {

    // Without a slug in the params, the current user's insights are shown
    private val userSlug = state.params<ProfileViewsParams>().userSlug ?: currentUserInteractor.requireUser.slug
    /**
     * The mutator is only fed by load's subscription and backs liveData.
     */
    private val mutator = StateLiveData.Mutator<User>()
    val liveData = StateLiveData(mutator)

    init {
        reload()
    }

    private fun load(userSlug: String) {
        // Each call starts a new subscription, which is added to disposables.
        userInteractor
            .getUserViewsInsights(userSlug)
            .subscribe(mutator)
            .addTo(disposables)
    }

    /**
     * Reuses the slug resolved at construction, so it always refetches the same user.
     */
    fun reload() = load(userSlug)
}
