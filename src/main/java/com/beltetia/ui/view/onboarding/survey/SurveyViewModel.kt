/*
 * Keeps the set of chosen survey options, toggling one per tap and recomputing continueActive
 * after every change. Completion only goes ahead while continue is active. It then persists one
 * option id and publishes the sorted list as a one-shot event.
 */
package com.beltetia.ui.view.onboarding.survey

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.beltetia.lib.PublishLiveData
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.android.updateValue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SurveyViewModel
@Inject constructor(
    private val sharedPreferences: SharedPreferences,
) : RxViewModel() {

    // Declared read-only but backed by MutableLiveData, so updateValue can change it.
    val selectedOptions: MutableLiveData<Set<SurveyOption>> = MutableLiveData()

    private val _continueActive = MutableLiveData<Boolean>()
    val continueActive: LiveData<Boolean> = _continueActive

    private val _surveyCompleted = PublishLiveData<List<SurveyOption>>()
    val surveyCompleted: LiveData<List<SurveyOption>> = _surveyCompleted

    fun onContinueClicked() {
        if (continueActive.value == true) {
            // The sort uses enum order, so {OPTION_3, OPTION_1} becomes [OPTION_1, OPTION_3], and
            // only OPTION_1's id is stored.
            val list = selectedOptions.value?.sorted()
            val editor = sharedPreferences.edit()
            editor.putString(SURVEY_OPTION_KEY, list?.firstOrNull()?.id)
            editor.apply()
            _surveyCompleted.value = list ?: listOf()
        }
    }

    fun onOptionSelected(option: SurveyOption) {
        selectedOptions.updateValue { toggleOption(option, it) }
        _continueActive.value = !selectedOptions.value.isNullOrEmpty()
    }

    // A null set counts as empty, and the input is copied rather than mutated, so the previous
    // LiveData value stays unchanged.
    private fun toggleOption(option: SurveyOption, set: Set<SurveyOption>?): Set<SurveyOption> {
        val mutableSet = set?.toMutableSet() ?: mutableSetOf()
        return if (mutableSet.contains(option)) {
            mutableSet.remove(option)
            mutableSet
        } else {
            mutableSet.add(option)
            mutableSet
        }
    }

    companion object {
        const val SURVEY_OPTION_KEY: String = "survey_option_key"
    }
}
