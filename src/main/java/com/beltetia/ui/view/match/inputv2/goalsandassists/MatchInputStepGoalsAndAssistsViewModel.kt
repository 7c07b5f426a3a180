/*
 * Lets the current user claim a goal or an assist on a NewMatch held in a shared MutableLiveData.
 * If the slot is already taken, it instead emits an event asking the UI to confirm removal.
 * setMatch must run first, because every method does nothing while liveData is null. Each change
 * edits goals in place and then calls notifyObserver so observers see it.
 */
package com.beltetia.ui.view.match.inputv2.goalsandassists

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.match.Goal
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.user.User
import com.beltetia.lib.SingleLiveEvent
import com.beltetia.ui.util.notifyObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MatchInputStepGoalsAndAssistsViewModel @Inject constructor(
    val currentUserInteractor: CurrentUserInteractor,
) : ViewModel() {
    val currentUser: User
        get() = currentUserInteractor.requireUser

    /**
     * Goals are mutated inside the existing value rather than replaced, so observers only learn of
     * changes through notifyObserver.
     */
    var liveData: MutableLiveData<NewMatch>? = null
    val removeOtherGoalEvent = SingleLiveEvent<Goal>()
    val removeOtherAssistEvent = SingleLiveEvent<Goal>()

    /**
     * The first pass drops the current user as scorer (compared by slug) so one user never holds
     * both scorer and assist on a goal. If assist is null, nothing changes, but observers are still
     * notified.
     */
    private fun claimAssist(goalId: Int?) {
        liveData?.value?.goals
            ?.firstOrNull { goalId != null && it.id == goalId }
            ?.apply { if (assist != null && user?.slug == currentUser.slug) user = null }

        liveData?.value?.goals
            ?.firstOrNull { goalId != null && it.id == goalId}
            ?.apply { assist?.user = currentUser }

        liveData?.notifyObserver()
    }

    fun oAssistRemoveConfirm(goal: Goal) {
        liveData?.value?.goals
            ?.firstOrNull { it.id == goal.id }
            ?.apply { assist?.user = null }

        liveData?.notifyObserver()
    }

    /**
     * Same order as claimAssist: clear the user's own assist first, then set them as scorer.
     */
    private fun claimGoal(goalId: Int?) {
        liveData?.value?.goals
            ?.firstOrNull { goalId != null && it.id == goalId }
            ?.apply { if (assist?.user?.slug == currentUser.slug) assist?.user = null }

        liveData?.value?.goals
            ?.firstOrNull { goalId != null && it.id == goalId }
            ?.apply { user = currentUser }

        liveData?.notifyObserver()
    }

    fun onGoalRemoveConfirm(goal: Goal) {
        liveData?.value?.goals
            ?.firstOrNull { it.id == goal.id }
            ?.apply { user = null }

        liveData?.notifyObserver()
    }

    /**
     * Any assist holder with a slug triggers the removal event, even the current user. An
     * unmatched or null goalId falls through to claimAssist, which changes nothing and only
     * notifies.
     */
    fun onAssistClicked(goalId: Int?) {
        liveData?.value?.goals
            ?.firstOrNull { goalId != null && it.id == goalId }
            ?.run { if (assist?.user?.slug != null) this else null }
            ?.let { removeOtherAssistEvent.value = it } // assist already has a user: ask to remove it
            ?: claimAssist(goalId) // assist has no user yet: claim it
    }

    fun onGoalClicked(goalId: Int?) {
        liveData?.value?.goals
            ?.firstOrNull { goalId != null && it.id == goalId }
            ?.run { if (user?.slug != null) this else null }
            ?.let { removeOtherGoalEvent.value = it } // goal already has a scorer: ask to remove it
            ?: claimGoal(goalId) // goal has no scorer yet: claim it
    }

    fun setMatch(liveData: MutableLiveData<NewMatch>) {
        this.liveData = liveData
    }
}
