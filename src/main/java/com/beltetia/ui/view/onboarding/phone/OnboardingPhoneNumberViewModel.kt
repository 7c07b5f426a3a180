/*
 * Loads the user's profile when constructed and publishes its phone value through liveData. Edits
 * are applied to the cached profile, which is then republished. A save sends that profile and
 * reports only completion or failure through saveLiveData. The fragment observes both.
 */
package com.beltetia.ui.view.onboarding.phone

import android.content.Context
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.bio.BioCategory
import com.beltetia.domain.models.user.Profile
import com.beltetia.lib.PublishLiveData
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.post
import com.beltetia.lib.subscribe
import com.beltetia.ui.model.bio.BioProperty
import com.beltetia.ui.model.bio.BioPropertyMutator
import com.beltetia.ui.model.bio.BioPropertyValue
import com.beltetia.ui.view.bio.edit.withValue
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class OnboardingPhoneNumberViewModel @Inject constructor(
    private val meInteractor: MeInteractor,
    @ApplicationContext private val context: Context
    ) : RxViewModel(){

    private val mutator = StateLiveData.Mutator<BioPropertyValue<BioProperty.PhoneNumber>>()
    val liveData = StateLiveData(mutator)

    private val saveMutator = StateLiveData.Mutator<Unit>(PublishLiveData())
    val saveLiveData = StateLiveData(saveMutator)

    /**
     * Set only by toPhoneValue, so update or sendPhoneNumber called before the load succeeds reads
     * an uninitialised lateinit and throws.
     */
    private lateinit var profile: Profile

    init {
        loadProfile()
    }

    private fun toPhoneValue(profile: Profile): BioPropertyValue<BioProperty.PhoneNumber> {
        // Caching here lets each edit build on the last mutated profile, so a save sends the
        // latest change.
        this.profile = profile
        return BioProperty.UserPhoneNumber.withValue(context, profile)
    }

    fun update(propertyMutator: BioPropertyMutator<*>) {
        // The mutated profile becomes the cached one, and its phone value is posted to observers.
        mutator.post(toPhoneValue(propertyMutator.mutate(profile)))
    }

    private fun loadProfile() {
        val single = meInteractor.getBio().map { this.toPhoneValue(it) }
        single.subscribe(mutator).addTo(disposables)
    }

    fun sendPhoneNumber() {
        // ignoreElement drops the returned value, so saveMutator only sees completion or an error.
        meInteractor.saveBio(profile, BioCategory.CONTACT)
            .ignoreElement()
            .subscribe(saveMutator).addTo(disposables)
    }
}
