/*
 * Loads one user by slug through the interactor and exposes the result through liveData, which the
 * mutator feeds. init must run before loadUserWithShield, because reading the lateinit userSlug
 * earlier throws.
 */
package com.beltetia.ui.view.user

import com.beltetia.domain.interactor.UserInteractor
import com.beltetia.domain.models.user.User
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.subscribe
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserViewModel @Inject constructor(
    private val interactor: UserInteractor,
) : RxViewModel() {

    lateinit var userSlug: String

    private val mutator = StateLiveData.Mutator<User>()
    val liveData = StateLiveData(mutator)

    fun init(userSlug: String) {
        this.userSlug = userSlug

        loadUserWithShield()
    }

    /**
     * Calling this again reloads the same slug. Each subscription is kept in disposables.
     */
    fun loadUserWithShield() {
        interactor.getUserWithShield(userSlug)
            .subscribe(mutator)
            .addTo(disposables)
    }
}
