/*
 * Chooses the list of deletion reasons once, from the cached user's role, and records which reason
 * was clicked. The flow uses that selection to decide whether it may continue and to report the
 * choice when the step ends.
 */
package com.beltetia.beltetia.views.support.deleteuser.reason

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.data.UserCache
import com.beltetia.domain.models.DeleteProfileReason
import com.beltetia.domain.models.role.UserRole
import com.beltetia.beltetia.views.match.inputv2.flow.FlowTargetable
import com.beltetia.ui.Tracker

class DeleteUserReasonViewModel : ViewModel(), FlowTargetable {

    /**
     * Every enum value, in declaration order, so players can pick reasons that the five-item list
     * for other roles leaves out.
     */
    private val reasonsPlayerRoleType = DeleteProfileReason.values().asList()

    private val reasonsOtherRoleTypes = listOf(
        DeleteProfileReason.TOO_COMPLICATED,
        DeleteProfileReason.HAVE_ANOTHER_ACCOUNT,
        DeleteProfileReason.PROBLEM_WITH_THE_APP,
        DeleteProfileReason.NOT_INTERESTING,
        DeleteProfileReason.OTHER
    )

    var reasonsLiveData: MutableLiveData<List<DeleteProfileReason>> = MutableLiveData()
    var selectionLiveData: MutableLiveData<Pair<DeleteProfileReason?, Int>> = MutableLiveData()

    init {
        // A missing user or a missing role falls into the `else` branch and gets the shorter list.
        reasonsLiveData.value =
            when (UserCache.getCurrentUser()?.roleType) {
                UserRole.Type.PLAYER -> reasonsPlayerRoleType
                else -> reasonsOtherRoleTypes
            }
    }

    fun onItemClicked(index: Int) {
        // An index past the end of the list makes `get` throw. If the list is unset, the reason is
        // null but the index is still stored.
        selectionLiveData.value = Pair(reasonsLiveData.value?.get(index), index)
    }

    override fun allowContinue(): Boolean {
        // Continuing is allowed only after a click has produced a non-null reason.
        return selectionLiveData.value?.first != null
    }

    override fun onStepDone() {
        // Reports null if no reason was ever selected.
        Tracker.supportDeleteProfileReasonSelected(selectionLiveData.value?.first)
    }
}
