/*
 * Loads and saves the current user's highlighted skills through the endorse interactor, keyed by
 * the user's slug, and reports results through LiveData that the fragment observes. init must run
 * first: it stores source and starts the load, whose skill ids fill skillsLiveData. A save is
 * compared against that loaded list so that an unchanged selection is skipped.
 */
package com.beltetia.ui.view.skills.highlight

import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.EndorseInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.skill.UserSkill
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HighlightUserSkillsViewModel @Inject constructor(
    val endorseController: EndorseInteractor,
    val currentUserInteractor: CurrentUserInteractor
) : RxViewModel() {
    /**
     * Stays unset until init runs, and reading it before then throws.
     */
    lateinit var source: Origin
    val skillsLiveData = MutableLiveData<List<Int>?>()

    private fun loadSkills() {
        endorseController.getHighlightedUserSkills(currentUserInteractor.requireUser.userSlug, object :
            EndorseInteractor.Listener<List<UserSkill>> {
            override fun onSuccess(value: List<UserSkill>?) {
                // Maps each UserSkill to its skill id, and a null result is posted as null.
                skillsLiveData.postValue(value?.map { it.skill.id })
            }

            override fun onFailed(value: List<UserSkill>?, throwable: Throwable) {
                errorLiveData.postValue(throwable)
            }
        })
    }

    fun init(source: Origin) {
        this.source = source
        loadSkills()

    }

    val savingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Throwable?>()
    val finishFlowSingleLiveEvents = SingleLiveEvent<Unit>()

    fun saveHighlightedSkills(selectedSkills: List<Int>) {
        // List equality depends on order. Loaded [4, 7] and selected [4, 7] finish without a
        // request, while [7, 4] posts. If loading has not delivered yet, the stored null never
        // equals the list, so the request is sent.
        if (skillsLiveData.value == selectedSkills) {
            savingLiveData.postValue(false)
            finishFlowSingleLiveEvents.postValue(Unit)
            return
        }
        // This is set synchronously through value, so the call must come from the main thread,
        // while the callbacks below use postValue.
        savingLiveData.value = true
        endorseController.postHighlightedSkills(
            currentUserInteractor.requireUser.userSlug,
            selectedSkills,
            ViewOrigin.SELECT_SKILLS,
            object : EndorseInteractor.Listener<Any> {
                override fun onSuccess(value: Any?) {
                    savingLiveData.postValue(false)
                    finishFlowSingleLiveEvents.postValue(Unit)
                }

                override fun onFailed(value: Any?, throwable: Throwable) {
                    savingLiveData.postValue(false)
                    errorLiveData.postValue(throwable)
                }
            }
        )
    }
}
