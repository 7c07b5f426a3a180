/*
 * Runs the contacts step of onboarding by uploading the given contacts for the current user and
 * reporting the outcome as one Boolean on stepCompleted. An empty list reports true at once. A
 * failed upload and a skip both report false, so observers always get a single result.
 */
package com.beltetia.ui.view.onboarding.contacts

import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.UserInteractor
import com.beltetia.domain.models.ContactData
import com.beltetia.domain.models.ContactList
import com.beltetia.lib.PublishLiveData
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.post
import com.beltetia.lib.subscribe
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import javax.inject.Inject

@HiltViewModel
class OnboardingContactsViewModel @Inject constructor(
    private val currentUserInteractor: CurrentUserInteractor,
    private val userInteractor: UserInteractor
) : RxViewModel() {

    /**
     * Only this class can write to the private Mutator, and stepCompleted exposes the read side of
     * that same state.
     */
    private val _stepCompleted = StateLiveData.Mutator<Boolean>(PublishLiveData())
    val stepCompleted = StateLiveData(_stepCompleted)

    fun sendContacts(contacts: List<ContactData>) {
        // Nothing to upload: the step counts as completed right away
        if (contacts.isEmpty()) {
            _stepCompleted.post(true)
            return
        }
        // If the upload completes, the result is true, and any error becomes false. This means the
        // Single never ends in an error and the subscriber always gets a value.
        val single: Single<Boolean> = userInteractor
            .sendContacts(
                currentUserInteractor.requireUser.userSlug.toString(),
                ContactList(contacts),
            )
            .toSingle { true }
            .onErrorReturn { false }
        single
            .subscribe(_stepCompleted)
            .addTo(disposables)
    }

    fun skipContacts() {
        _stepCompleted.setValue(false)
    }
}
