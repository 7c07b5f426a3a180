/*
 * Loads a match and a user for a received match invite and exposes them together as one Resource
 * through LiveData, fetching the match first and then the user on the IO dispatcher. Callers must
 * set the identifiers with init before anything observes result, because the liveData block reads
 * them when it first becomes active.
 */
package com.beltetia.ui.view.matchinvite

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.beltetia.domain.interactor.MatchesInteractor
import com.beltetia.domain.interactor.UserInteractor
import com.beltetia.lib.BasicViewModelDisposables
import com.beltetia.lib.ViewModelDisposables
import com.beltetia.ui.util.Resource
import com.beltetia.ui.view.matchinvite.MatchInviteReceivedFragment.MatchInviteReceivedUiViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class MatchInviteReceivedViewModel @Inject constructor(
    val matchInteractor: MatchesInteractor,
    val userInteractor: UserInteractor
) : ViewModel(), ViewModelDisposables by BasicViewModelDisposables() {
    fun init(matchID: String, userSlug: String) {
        this.matchID = matchID
        this.userSlug = userSlug
    }

    private lateinit var matchID: String
    private lateinit var userSlug: String

    /**
     * Emits one value per run: a Success holding both items, or a Failure if either fetch throws.
     * If init was never called, the lateinit read throws, and that exception is also caught and
     * emitted as a Failure.
     */
    val result: LiveData<Resource<MatchInviteReceivedUiViewModel>> = liveData<Resource<MatchInviteReceivedUiViewModel>>(Dispatchers.IO) {
        val resource: Resource<MatchInviteReceivedUiViewModel> = try {
            val match = matchInteractor.getMatchItemView(matchID)
            val user = userInteractor.getUserItemSuspend(userSlug)
            Resource.Success(MatchInviteReceivedUiViewModel(match = match, user = user))
        } catch (e: Exception) {
            Resource.Failure(e)
        }

        emit(resource)
    }
}
