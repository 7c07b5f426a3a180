/*
 * Keeps the team gender chosen in onboarding as LiveData, which stays null until the first
 * selection.
 */
package com.beltetia.ui.view.onboarding.teamtype

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.models.Gender
import com.beltetia.lib.RxViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnboardingTeamTypeSelectorViewModel @Inject constructor(
) : RxViewModel() {

    private val _genderLiveData: MutableLiveData<Gender?> = MutableLiveData()
    val genderLiveData: LiveData<Gender?> = _genderLiveData

    /**
     * Called from click handlers on the main thread; each call replaces the previous choice.
     */
    fun onGenderSelected(gender: Gender) {
        _genderLiveData.value = gender
    }
}
