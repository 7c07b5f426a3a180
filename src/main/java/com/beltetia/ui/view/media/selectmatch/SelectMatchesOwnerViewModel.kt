/*
 * Loads the header user and the users with highlight requests in one zipped Single, and publishes
 * the pair as MatchesOwners through a StateLiveData. The init block picks the header slug from the
 * current user before calling loadData, so the first load already sees that slug.
 */
package com.beltetia.ui.view.media.selectmatch

import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MatchesInteractor
import com.beltetia.domain.interactor.UserInteractor
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.user.User
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.getValue
import com.beltetia.lib.extension.optional
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.rxjava.singleAsync
import com.beltetia.ui.extension.subscribeAndHandleError
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import java.util.Optional
import javax.inject.Inject

@HiltViewModel
class SelectMatchesOwnerViewModel @Inject constructor(
    val currentUserInteractor: CurrentUserInteractor,
    val matchInteractor: MatchesInteractor,
    val userInteractor: UserInteractor
) : RxViewModel() {

    /**
     * Set only when the interactor returns a user, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentUser : User

    private val usersMutator = StateLiveData.Mutator<MatchesOwners>()
    val usersLiveData = StateLiveData(usersMutator)

    var headerUserSlug: String? = null

    init {
        currentUserInteractor.user.invoke()?.let { user ->
            currentUser = user
            // Supporters get the supported user in the header
            headerUserSlug = if (user.isSupporter()) {
                // A supporter with no supportingUser yields null here, so no header user is
                // fetched.
                user.supportingUser?.userSlug
            } else {
                user.userSlug
            }
        }

        loadData()
    }

    fun loadData() {
        singleAsync {
            // A null slug leaves this null, and the zip falls back to an empty Optional.
            val single = headerUserSlug?.let {
                userInteractor.getUserWithTeams(it).map { it.optional() } }

            // Zip emits only after both Singles succeed, and a failure in either fails the whole
            // load.
            Single.zip(single ?: Single.just(Optional.empty<User>()), matchInteractor.getUsersWithHighlightRequest()) { user, users ->
                MatchesOwners(user.getValue(), users)
            }
        }.subscribeAndHandleError(usersMutator).addTo(disposables)
    }

}
