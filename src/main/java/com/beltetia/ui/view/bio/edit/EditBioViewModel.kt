/*
 * Holds the profile being edited and saves it. The bio is fetched into liveData when the model is
 * created. update replaces that profile as the user edits, and save sends whatever profile
 * liveData currently holds, reporting the outcome through saveLiveData.
 */
package com.beltetia.ui.view.bio.edit

import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.bio.BioCategory
import com.beltetia.domain.models.user.Profile
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.android.post
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.rxjava.singleAsync
import com.beltetia.lib.subscribe
import com.beltetia.ui.extension.subscribeAndHandleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditBioViewModel @Inject constructor(val interactor: MeInteractor) : RxViewModel() {
    private val mutator: StateLiveData.Mutator<Profile> = StateLiveData.Mutator()
    val liveData: StateLiveData<Profile> = StateLiveData(mutator)

    private val saveMutator: StateLiveData.Mutator<Profile> = StateLiveData.Mutator()
    val saveLiveData: StateLiveData<Profile> = StateLiveData(saveMutator)

    /**
     * Loading starts on creation, so observers receive state without having to call loadData.
     */
    init {
        loadData()
    }

    fun loadData() {
        singleAsync { interactor.getBio() }
            .subscribeAndHandleError(mutator)
            .addTo(disposables)
    }

    fun save(bioCategory: BioCategory): Boolean {
        // Returns false without saving when no profile has loaded yet. True only means a save was
        // started; its result arrives through saveLiveData.
        val profile = liveData.value ?: return false
        interactor
            .saveBio(profile, bioCategory)
            .subscribe(saveMutator)
            .addTo(disposables)

        return true
    }

    fun update(profile: Profile) {
        mutator.post(profile)
    }
}
