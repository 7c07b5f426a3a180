/*
 * Models each step of the match input flow as a screen whose getFragment builds that step's
 * fragment and tags it with its FlowTarget under the "FLOW_TARGET" argument key. All screens share
 * one MutableLiveData holding the match being entered. Most screens hand that live data straight
 * to their fragment. The skills screen instead passes the current match value together with a
 * listener that writes the chosen skills back into it. Each screen key joins the screen class name
 * with the match slug.
 */
package com.beltetia.beltetia.views.match.inputv2.flow

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.beltetia.views.match.inputv2.MatchInputFlowViewModel.FlowTarget
import com.beltetia.beltetia.views.match.inputv2.goalsandassists.MatchInputStepGoalsAndAssistsFragment
import com.beltetia.beltetia.views.match.inputv2.motmvoting.MatchInputMotmVotingFragment
import com.beltetia.beltetia.views.match.inputv2.notplayingattribution.MatchInputNotPlayingReasonFragment
import com.beltetia.beltetia.views.match.inputv2.position.MatchInputStepPositionFragment
import com.beltetia.beltetia.views.match.inputv2.skills.MatchInputStepSkillsFragment
import com.beltetia.utils.TLog

object MatchInputScreens {

    class SelectPositionScreen(
        matchLiveData: MutableLiveData<NewMatch>
    ) : MatchInputScreen(matchLiveData) {

        override fun getFragment(): Fragment {
            return addFlowTarget(
                MatchInputStepPositionFragment.newInstance(matchLiveData, ViewOrigin.MATCH_INPUT),
                FlowTarget.SELECT_POSITION
            )
        }

    }

    class NotPlayingReason(
        matchLiveData: MutableLiveData<NewMatch>
    ) : MatchInputScreen(matchLiveData) {

        override fun getFragment(): Fragment {
            return addFlowTarget(
                MatchInputNotPlayingReasonFragment.newInstance(matchLiveData, ViewOrigin.MATCH_INPUT),
                FlowTarget.NOT_PLAYING_REASON
            )
        }

    }

    class SelectGoals(
        matchLiveData: MutableLiveData<NewMatch>
    ) : MatchInputScreen(matchLiveData) {

        override fun getFragment(): Fragment {
            return addFlowTarget(
                MatchInputStepGoalsAndAssistsFragment.newInstance(matchLiveData, ViewOrigin.MATCH_INPUT),
                FlowTarget.SELECT_GOALS
            )
        }

    }

    class SelectSkills(
        matchLiveData: MutableLiveData<NewMatch>
    ) : MatchInputScreen(matchLiveData) {

        /**
         * The fragment receives a snapshot of the current match, which may be null. Selections
         * come back only through the listener, which mutates the held match in place without
         * setting a new value, so live data observers are not notified. If the live data holds no
         * match, the selection is dropped.
         */
        override fun getFragment(): Fragment? {
            val skillSelectionListener: (List<Int>?) -> Unit = { selectedSkills ->
                matchLiveData.value?.selectedSkills = selectedSkills?.toMutableList()
                TLog.d("initViewModel(): selectedSkills $selectedSkills")
            }
            return addFlowTarget(
                MatchInputStepSkillsFragment.newInstance(matchLiveData.value, skillSelectionListener, ViewOrigin.MATCH_INPUT),
                FlowTarget.SELECT_SKILLS
            )
        }

    }

    class MotmVoting(
        matchLiveData: MutableLiveData<NewMatch>
    ) : MatchInputScreen(matchLiveData) {

        override fun getFragment(): Fragment {
            return addFlowTarget(
                MatchInputMotmVotingFragment.newInstance(matchLiveData, ViewOrigin.MATCH_INPUT),
                FlowTarget.MOTM_VOTING
            )
        }

    }

    abstract class MatchInputScreen(
        val matchLiveData: MutableLiveData<NewMatch>
    ) : SupportAppScreen() {
        /**
         * Computed once, when the screen is constructed, from the runtime subclass name. For
         * example, SelectGoals for a match with slug "abc" gives "SelectGoals_abc", and a live
         * data with no value gives "SelectGoals_null".
         */
        override val screenKey = "${this::class.java.simpleName}_${matchLiveData.value?.slug}"
    }

    /**
     * Reuses any existing arguments bundle, so values set by the fragment's newInstance are kept
     * and only the FLOW_TARGET entry is added or replaced. The same fragment instance is returned.
     */
    fun addFlowTarget(fragment: Fragment, flowTarget: FlowTarget): Fragment {
        val args = fragment.arguments ?: Bundle()
        args.putParcelable("FLOW_TARGET", flowTarget)
        fragment.arguments = args

        return fragment
    }

}
