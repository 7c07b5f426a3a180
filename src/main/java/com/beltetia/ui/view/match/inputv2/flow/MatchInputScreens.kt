/*
 * Maps each step of the match input flow to a router screen that builds a fresh step fragment
 * whenever its fragment is read. MatchInputScreen adds the step's FlowTarget to the fragment's
 * arguments, keeping any arguments the factory already set. The two screens that do not override
 * newFragment yield a null fragment.
 */
package com.beltetia.ui.view.match.inputv2.flow

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.beltetia.beltetia.views.support.deleteuser.SupportAppScreen
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.ui.view.match.inputv2.MatchInputFlowViewModel.FlowTarget
import com.beltetia.ui.view.match.inputv2.evaluation.EvaluationMatchInputStepFragment
import com.beltetia.ui.view.match.inputv2.goalsandassists.MatchInputStepGoalsAndAssistsFragment
import com.beltetia.ui.view.match.inputv2.notplayingattribution.MatchInputNotPlayingReasonFragment
import com.beltetia.ui.view.match.inputv2.position.MatchInputStepPositionFragment
import com.beltetia.ui.view.match.inputv2.skills.MatchInputStepSkillsFragment
import com.beltetia.ui.view.match.inputv2.time.TimePlayedMatchInputFragment

/**
 * The router screens of the match input flow. Each builds its step fragment and tags it with its
 * FlowTarget under "FLOW_TARGET"; the two voting screens are built by the host's fragment creator.
 */
object MatchInputScreens {

    /**
     * flowTarget is put in the arguments bundle, so it must be Parcelable.
     */
    abstract class MatchInputScreen(private val flowTarget: FlowTarget) : SupportAppScreen() {

        /**
         * The default of null makes fragment null too, so no arguments are written.
         */
        protected open fun newFragment(): Fragment? = null

        /**
         * A getter, not a stored value: each read builds and tags a new fragment instance.
         */
        override val fragment: Fragment?
            get() = newFragment()?.apply {
                // An existing bundle, such as one a newInstance factory may have set, is extended
                // rather than replaced.
                arguments = (arguments ?: Bundle()).apply { putParcelable("FLOW_TARGET", flowTarget) }
            }
    }

    class SelectPositionScreen : MatchInputScreen(FlowTarget.SELECT_POSITION) {
        override fun newFragment() = MatchInputStepPositionFragment(
            MatchInputStepPositionFragment.Params(subs = false, source = ViewOrigin.MATCH_INPUT)
        )
    }

    /**
     * Same fragment as SelectPositionScreen, with subs = true for the substitutes step.
     */
    class SelectPositionSubstitutesScreen : MatchInputScreen(FlowTarget.SELECT_POSITION_SUB) {
        override fun newFragment() = MatchInputStepPositionFragment(
            MatchInputStepPositionFragment.Params(subs = true, source = ViewOrigin.MATCH_INPUT)
        )
    }

    class TimePlayedScreen : MatchInputScreen(FlowTarget.TIME_PLAYED) {
        override fun newFragment() =
            TimePlayedMatchInputFragment(TimePlayedMatchInputFragment.Params(ViewOrigin.MATCH_INPUT))
    }

    /**
     * Built through newInstance rather than a constructor, so its arguments may already exist
     * before FLOW_TARGET is added.
     */
    class NotPlayingReason : MatchInputScreen(FlowTarget.NOT_PLAYING_REASON) {
        override fun newFragment() = MatchInputNotPlayingReasonFragment.newInstance(ViewOrigin.MATCH_INPUT)
    }

    class SelectGoals : MatchInputScreen(FlowTarget.SELECT_GOALS) {
        override fun newFragment() = MatchInputStepGoalsAndAssistsFragment.newInstance(ViewOrigin.MATCH_INPUT)
    }

    class SelectSkillsPositive : MatchInputScreen(FlowTarget.SELECT_SKILLS_POSITIVE) {
        override fun newFragment() = MatchInputStepSkillsFragment(
            MatchInputStepSkillsFragment.Params(negative = false, source = ViewOrigin.MATCH_INPUT)
        )
    }

    /**
     * Same skills fragment as SelectSkillsPositive, with negative = true.
     */
    class SelectSkillsNegated : MatchInputScreen(FlowTarget.SELECT_SKILLS_NEGATIVE) {
        override fun newFragment() = MatchInputStepSkillsFragment(
            MatchInputStepSkillsFragment.Params(negative = true, source = ViewOrigin.MATCH_INPUT)
        )
    }

    class Evaluation : MatchInputScreen(FlowTarget.EVALUATION) {
        override fun newFragment() =
            EvaluationMatchInputStepFragment(EvaluationMatchInputStepFragment.Params(ViewOrigin.MATCH_INPUT))
    }

    /**
     * No override, so fragment is null here.
     */
    class MotmVoting : MatchInputScreen(FlowTarget.MOTM_VOTING)

    class MotmVotingInvite : MatchInputScreen(FlowTarget.MOTM_VOTING_INVITE)
}
