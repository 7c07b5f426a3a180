/*
 * Holds the name being edited on the onboarding screen, validates it and patches it to the user's
 * profile. The fields are seeded from the current user at construction, and every change goes
 * through the setter functions, which recompute continueValid. updateUserNames sends both names
 * and reports the outcome on savedLiveData.
 */
package com.beltetia.ui.view.onboarding.name

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.android.post
import com.beltetia.lib.extension.rxjava.addTo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.json.JSONObject

@HiltViewModel
class OnboardingNameViewModel @Inject constructor(
    val meInteractor: MeInteractor,
    val currentUserInteractor: CurrentUserInteractor
) : RxViewModel() {

    var firstName = ""
        private set
    var lastName = ""
        private set

    private val _continueValid = MutableLiveData<Boolean>()
    val continueValid: LiveData<Boolean> = _continueValid

    private val savedMutator = MutableLiveData<Boolean>()
    val savedLiveData: LiveData<Boolean> = savedMutator

    init {
        // Seeding goes through the setter functions rather than the fields so that validation runs
        // too. A null name keeps the empty default, and if both are null continueValid stays
        // unset.
        currentUserInteractor.requireUser.apply {
            firstName?.let { firstName(it) }
            lastName?.let { lastName(it) }
        }
    }

    private fun validateContinue() {
        _continueValid.value = firstName.isNotBlank() && validateName(firstName) && lastName.isNotBlank() && validateName(lastName)
    }

    private fun validateName(name: String): Boolean {
        // containsMatchIn passes when the pattern matches anywhere in the name, not only when it
        // matches the whole string.
        return StaticData.INSTANCE?.nameRegex.orEmpty().toRegex().containsMatchIn(name)
    }

    fun firstName(firstName: String) {
        this.firstName = firstName
        validateContinue()
    }

    fun lastName(lastName: String) {
        this.lastName = lastName
        validateContinue()
    }

    fun updateUserNames() {
        // The JSON keys are the field names sent in the patch body.
        val jsonObject = JSONObject()
        jsonObject.put("firstname", firstName)
        jsonObject.put("lastname", lastName)

        // Either outcome is posted to savedLiveData, true on success and false on error.
        meInteractor.patchMe(jsonObject)
            .subscribe({ savedMutator.post(true) }, { savedMutator.post(false) })
            .addTo(disposables)
    }

}
