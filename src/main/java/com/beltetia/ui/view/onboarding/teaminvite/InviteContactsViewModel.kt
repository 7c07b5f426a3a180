/*
 * Loads the current user's team contacts that can be invited and exposes them as observable list
 * state, along with a flag that records whether an invite was sent. Loading starts on creation,
 * using the team slug read from the required current user. Results from the Rx stream are pushed
 * into the private mutator, and friendList observers read from it.
 */
package com.beltetia.ui.view.onboarding.teaminvite

import androidx.lifecycle.SavedStateHandle
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.TeamInteractor
import com.beltetia.domain.models.teammateInvite.Contact
import com.beltetia.domain.models.user.teamSlug
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.android.delegate
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.subscribe
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InviteContactsViewModel @Inject constructor(
    currentUserInteractor: CurrentUserInteractor,
    private val teamApi: TeamInteractor,
    stateHandle: SavedStateHandle,
) : RxViewModel() {
    private val _friendList: StateLiveData.Mutator<List<Contact>> =
        StateLiveData.Mutator()
    val friendList = StateLiveData(_friendList)

    /**
     * Kept in the SavedStateHandle with a default of false. Only setHasInvited can change it from
     * outside.
     */
    var hasInvited: Boolean by stateHandle.delegate(false)
        private set

    fun setHasInvited() {
        hasInvited = true
    }

    init {
        val teamSlug = currentUserInteractor.requireUser.teamSlug
        loadList(teamSlug ?: "")
    }

    /**
     * Each call starts a new subscription and adds it to the view model's disposables. The mutator
     * receives the contacts extracted from the response.
     */
    fun loadList(teamSlug: String) {
        teamApi.getTeammatesToInvite(teamSlug)
            .map { it.contacts }
            .subscribe(_friendList)
            .addTo(disposables)
    }
}
