/*
 * Backs the goals-and-assists step of match entry, where the current user claims goals or assists
 * in a shared NewMatch. Each click handler looks up a goal by id in that match. If someone already
 * holds the goal or assist, the handler raises a one-shot event so the screen can ask for
 * confirmation; otherwise it claims it for the current user. Every change edits the goal objects
 * in place and then calls notifyObserver, so setMatch must run first or every handler does
 * nothing.
 */
package com.beltetia.beltetia.views.match.inputv2.goalsandassists

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.data.UserCache
import com.beltetia.domain.models.match.Goal
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.lib.SingleLiveEvent
import com.beltetia.beltetia.views.match.inputv2.flow.MatchInputFlowTargetable
import com.beltetia.ui.util.notifyObserver
import io.reactivex.Single

/**
 * Cases
 *
 * 1. Claim a goal
 * 2. Remove a goal -> with confirmation
 * 3. Claim an assist
 * 4. Remove assist -> with confirmation
 */
class MatchInputStepGoalsAndAssistsViewModel : ViewModel(), MatchInputFlowTargetable {

    /**
     * Holds the NewMatch shared with the other steps; handlers edit its goals directly instead of
     * posting a new value.
     */
    var liveData: MutableLiveData<NewMatch>? = null

    /**
     * Fires with a goal whose scorer slug is set, so the screen can ask before onGoalRemoveConfirm
     * clears it.
     */
    val removeOtherGoalEvent = SingleLiveEvent<Goal>()
    val removeOtherAssistEvent = SingleLiveEvent<Goal>()

    /**
     * @param liveData: A non-null object. Changes will be reflected in data model automatically
     */
    fun setMatch(liveData: MutableLiveData<NewMatch>) {
        this.liveData = liveData
    }

    override fun onStepDone() {
    }

    override fun allowContinue(): Boolean = true

    /**
     * Returns null: this step saves nothing itself.
     */
    override fun saveMatchObservable(): Single<NewMatch>? {
        return null
    }

    /**
     * A goal with a scorer slug, even the current user's own, raises the removal event. An unknown
     * id or missing match falls to claimGoal, which then only notifies.
     */
    fun onGoalClicked(id: Int?) {
        liveData?.value?.goals
            ?.firstOrNull { it.id == id }
            ?.takeIf { it.user?.slug != null }
            ?.let { removeOtherGoalEvent.value = it } ?: claimGoal(id)
    }

    fun onAssistClicked(id: Int?) {
        liveData?.value?.goals
            ?.firstOrNull { it.id == id }
            ?.takeIf { it.assist?.user?.slug != null }
            ?.let { removeOtherAssistEvent.value = it } ?: claimAssist(id)
    }

    /**
     * Looks the goal up again by id, so it clears the copy in the live match rather than the
     * passed instance.
     */
    fun onGoalRemoveConfirm(goal: Goal) {
        liveData?.value?.goals
            ?.firstOrNull { it.id == goal.id }
            ?.apply { this.user = null }
        liveData?.notifyObserver()
    }

    fun oAssistRemoveConfirm(goal: Goal) {
        liveData?.value
            ?.goals
            ?.firstOrNull { it.id == goal.id }
            ?.apply {
                this.assist?.user = null
            }
        liveData?.notifyObserver()
    }

    /**
     * The first lookup stops one user holding both the goal and its assist. Both slugs being null
     * also counts as a match, which only clears an already empty assist user.
     */
    private fun claimGoal(id: Int?) {
        // Take the goal's assist away from the current user before claiming the goal
        liveData?.value
            ?.goals
            ?.firstOrNull { it.id == id }
            ?.takeIf { it.assist?.user?.slug == UserCache.currentUser?.slug }
            ?.assist?.user = null

        liveData?.value
            ?.goals
            ?.firstOrNull { it.id == id }
            ?.user = UserCache.currentUser
        liveData?.notifyObserver()
    }

    /**
     * Clears the scorer only when the goal has an assist and the scorer slug matches the current
     * user. A goal with no assist gets neither change, but observers are still notified.
     */
    private fun claimAssist(id: Int?) {
        // Take the goal away from the current user before claiming the assist
        liveData?.value
            ?.goals
            ?.firstOrNull { it.id == id }
            ?.takeIf { it.assist != null && it.user?.slug == UserCache.currentUser?.slug }
            ?.apply { this.user = null }

        liveData?.value
            ?.goals
            ?.firstOrNull { it.id == id }
            ?.assist
            ?.apply { this.user = UserCache.currentUser }
        liveData?.notifyObserver()
    }
}
