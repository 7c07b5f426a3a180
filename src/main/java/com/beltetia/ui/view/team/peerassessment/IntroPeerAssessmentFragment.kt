/*
 * Shows one step of a peer, coach or scout assessment flow: a title, subtitle, message and a
 * ranked player list, chosen by the step in Params and by whether the assessment params are Team
 * or Match. initView runs the setup in order: theme backgrounds, empty-state texts, the three
 * texts, the list's layout and dividers, then the list content. Intro gets placeholder rows, while
 * Confirmation and Invite go through bindUi, which reads selections from the activity-scoped view
 * model shared across the flow. The secondary constructor stores Params, and the params property
 * reads them back on every access.
 */
package com.beltetia.ui.view.team.peerassessment

import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.extension.globalTheme
import com.beltetia.ui.view.media.SubheadHeaderAdapter
import com.beltetia.ui.view.widget.state.ImageSimpleEmptyView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class IntroPeerAssessmentFragment() : Hilt_IntroPeerAssessmentFragment(R.layout.fragment_peer_assessment_intro) {

    override val themeNsEnabled: Boolean = true

    // Activity scope
    val viewModel: PeerAssessmentViewModel by activityViewModels()

    /**
     * A getter, so params() is called again on each read rather than cached.
     */
    val params: Params get() = params()

    /**
     * The when expressions below have no else branch, so Team and Match cover every subtype of
     * PeerAssessmentParams.
     */
    val assessmentParams: PeerAssessmentParams get() = params.step.params

    /**
     * Team builds one flat ranked list. Match builds one header plus list section per team and
     * handles its own empty state.
     */
    private fun bindUi(view: View) {
        val params = assessmentParams
        when (params) {
            is PeerAssessmentParams.Team -> {
                // Ranks come from list position: three selected users become ranks 1, 2 and 3. If
                // the view model returns null, items stays null and the adapter gets a null list.
                val items = viewModel.getSelectionAnnotationsUser()?.map {
                    it.user
                }
                    ?.mapIndexed { index, annotationUser ->
                        PlayerRankAdapter.Item(
                            rank = index + 1,
                            user = annotationUser.user
                        )
                    }?.run {
                        // The label is needed because the local params declared above shadows the
                        // fragment property. Ranks were assigned before this filter, so on Invite
                        // the kept fake users keep their original numbers, e.g. 2 and 3 with no 1.
                        if (this@IntroPeerAssessmentFragment.params.step is PeerAssessmentStep.Invite) {
                            filter { it.user?.isFakeUser == true }
                        } else {
                            this
                        }
                    }

                // The Team branch never touches the empty view, so it stays hidden as initView
                // left it.
                val rv = requireView().findViewById<RecyclerView>(R.id.recycler_view)
                val playerAdapter = makePlayerAdapter()
                playerAdapter.submitList(items)
                rv.adapter = playerAdapter
            }

            is PeerAssessmentParams.Match -> {
                // mapNotNull drops a group whose team LiveData has no value yet. Each remaining
                // team's users are ranked from 1 within that team, and teams with no users are
                // then removed.
                val user = viewModel.getSelectionAnnotationsUsers()?.mapNotNull { selectionAnnotationsUsers ->
                    viewModel.team(selectionAnnotationsUsers.playerSelectionStep).value?.let { it to selectionAnnotationsUsers.users }
                }?.map { (a, b) ->
                    a to b.mapIndexed { index, item ->
                        PlayerRankAdapter.Item(
                            rank = index + 1,
                            user = item.user
                        )
                    }
                }?.filter { (_, b) ->
                    b.isNotEmpty()
                }

                val concatAdapter = ConcatAdapter()

                // Adapters are appended in pairs, so the order is header1, list1, header2, list2
                // and so on.
                user?.forEachIndexed { index, (key, value) ->
                    val headerAdapter = SubheadHeaderAdapter(key.displayName.orEmpty())
                    // The first section gets 24dp above its header, and every later section gets
                    // 40dp to set it apart.
                    headerAdapter.topPadding =
                        if (index == 0) {
                            24.dp(view.context)
                        } else {
                            40.dp(view.context)
                        }
                    val playerAdapter = makePlayerAdapter()

                    concatAdapter.addAdapter(headerAdapter)
                    concatAdapter.addAdapter(playerAdapter)
                    playerAdapter.submitList(value)
                    headerAdapter.observe(playerAdapter)
                }

                val rv = requireView().findViewById<RecyclerView>(R.id.recycler_view)
                rv.adapter = concatAdapter

                // A null list counts as empty, and so does a list where every team was dropped
                // above. Either way the recycler, subtitle and message are hidden and the empty
                // view shows the Match texts set in initView.
                val isEmptyState = user.isNullOrEmpty()
                rv.visibleGone(!isEmptyState)

                if (isEmptyState) {
                    arrayOf<View>(
                        requireView().findViewById<AppCompatTextView>(R.id.text_subtitle),
                        requireView().findViewById<AppCompatTextView>(R.id.text_message)
                    ).visibleGone(false)
                } else {
                    // Subtitle and message were already set in initView. Here they are applied
                    // again for the same step only when there is content.
                    val step = this.params.step
                    updateSubtitle(step, requireView())
                    updateMessage(step, requireView())
                }
                requireView().findViewById<ImageSimpleEmptyView>(R.id.empty_view).visibleGone(isEmptyState)
            }
        }
    }

    /**
     * Only Intro and Invite can give a subtitle, since confirmationSubtitle is always null. Any
     * other step passes null.
     */
    private fun updateSubtitle(step: PeerAssessmentStep, view: View) {
        requireView().findViewById<AppCompatTextView>(R.id.text_subtitle).textOrGone(
            when (step) {
                is PeerAssessmentStep.Intro -> introSubtitle()?.let { it.stringRes(view.context) }
                is PeerAssessmentStep.Confirmation -> confirmationSubtitle()?.let {
                    it.stringRes(
                        view.context
                    )
                }

                is PeerAssessmentStep.Invite -> inviteSubtitle()?.let { it.stringRes(view.context) }
                else -> null
            }
        )
    }

    /**
     * Only Confirmation has a message, and even that can be null for Team (see
     * confirmationMessage).
     */
    private fun updateMessage(step: PeerAssessmentStep, view: View) {
        requireView().findViewById<AppCompatTextView>(R.id.text_message).textOrGone(
            when (step) {
                is PeerAssessmentStep.Confirmation -> confirmationMessage(view)
                else -> null
            }
        )
    }

    /**
     * Confirmation needs no safe call because confirmationTitle always returns a resource, and
     * Match gets a title only on that step.
     */
    private fun updateTitle(step: PeerAssessmentStep, view: View) {
        requireView().findViewById<AppCompatTextView>(R.id.text_title).textOrGone(
            when (step) {
                is PeerAssessmentStep.Intro -> introTitle()?.let { it.stringRes(view.context) }
                is PeerAssessmentStep.Confirmation -> confirmationTitle().let { it.stringRes(view.context) }
                is PeerAssessmentStep.Invite -> inviteTitle()?.let { it.stringRes(view.context) }
                else -> null
            }
        )
    }

    override fun initView(view: View) {
        // Show background graphic according to global theme
        requireView().findViewById<AppCompatImageView>(R.id.image_background_top)
            .visibleGone(requireThemedContext().globalTheme() == Theme.DARK)
        // The plain background shows only for NORMAL and the image only for DARK, so any other
        // theme shows neither.
        requireView().findViewById<View>(R.id.view_background_top)
            .visibleGone(requireThemedContext().globalTheme() == Theme.NORMAL)

        // Only Match needs these texts, because only the Match branch of bindUi can show the empty
        // view.
        if (assessmentParams is PeerAssessmentParams.Match) {
            requireView().findViewById<ImageSimpleEmptyView>(R.id.empty_view).titleTextView.text(
                R.string.scouts_assessments_no_items_title
            )
            requireView().findViewById<ImageSimpleEmptyView>(R.id.empty_view).subtitleTextView.text(
                R.string.scouts_assessments_no_items_message
            )
        }
        // Hidden by default, and only bindUi's Match branch can make it visible again.
        requireView().findViewById<View>(R.id.empty_view).gone()

        val step = params.step

        updateTitle(step, view)
        updateSubtitle(step, view)
        updateMessage(step, view)

        // The divider is drawn only under views tagged with PlayerRankAdapter's layout id, so
        // section headers get none.
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .withLinearLayoutManager()
            .withDividerItemDecoration(
                drawableRes = R.attr.itemListDivider24.resolveResId(view.context),
                viewFilter = {
                    (it.getTag(R.id.tag_layout_res_id) == PlayerRankAdapter.LAYOUT_RES_ID)
                }
            )

        // Intro shows three rank-only rows with no users. Any step other than the three listed
        // leaves the recycler without an adapter.
        when (step) {
            is PeerAssessmentStep.Intro -> {
                requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
                    adapter = makePlayerAdapter().also { adapter ->
                        adapter.submitList(
                            listOf(
                                PlayerRankAdapter.Item(rank = 1, user = null),
                                PlayerRankAdapter.Item(rank = 2, user = null),
                                PlayerRankAdapter.Item(rank = 3, user = null),
                            )
                        )
                    }
                }
            }

            is PeerAssessmentStep.Confirmation -> {
                bindUi(view)
            }

            is PeerAssessmentStep.Invite -> {
                bindUi(view)
            }

            else -> {}
        }
    }

    /**
     * This and the next three resolvers share a rule: for Team, asCoach picks the coach string
     * over the peer string; for Match they return null.
     */
    private fun inviteSubtitle(): Int? {
        val params = assessmentParams
        return when (params) {
            is PeerAssessmentParams.Team -> {
                if (params.asCoach) {
                    R.string.coach_assessment_invite_subtitle
                } else {
                    R.string.peer_assessment_invite_subtitle
                }
            }

            is PeerAssessmentParams.Match -> {
                // No subtitle
                null
            }
        }
    }

    private fun inviteTitle(): Int? {
        val params = assessmentParams
        return when (params) {
            is PeerAssessmentParams.Team -> {
                if (params.asCoach) {
                    R.string.coach_assessment_invite_title
                } else {
                    R.string.peer_assessment_invite_title
                }
            }

            is PeerAssessmentParams.Match -> {
                // No title
                null
            }
        }
    }

    private fun introSubtitle(): Int? {
        val params = assessmentParams
        return when (params) {
            is PeerAssessmentParams.Team -> {
                if (params.asCoach) {
                    R.string.coach_assessment_intro_subtitle
                } else {
                    R.string.peer_assessment_intro_subtitle
                }
            }

            is PeerAssessmentParams.Match -> {
                // No subtitle
                null
            }
        }
    }

    private fun introTitle(): Int? {
        val params = assessmentParams
        return when (params) {
            is PeerAssessmentParams.Team -> {
                if (params.asCoach) {
                    R.string.coach_assessment_intro_title
                } else {
                    R.string.peer_assessment_intro_title
                }
            }

            is PeerAssessmentParams.Match -> {
                // No title
                null
            }
        }
    }

    /**
     * The return type Nothing? allows only null, so Confirmation never has a subtitle.
     */
    private fun confirmationSubtitle(): Nothing? {
        return null
    }

    /**
     * Always gives a resource, with the scout string for every Match assessment.
     */
    private fun confirmationTitle(): Int {
        val params = assessmentParams
        return when (params) {
            is PeerAssessmentParams.Team -> if (params.asCoach) R.string.coach_assessment_confirmation_title else R.string.peer_assessment_confirmation_title
            is PeerAssessmentParams.Match -> {
                R.string.scout_assessments_confirmation_title
            }
        }
    }

    /**
     * For Team, the message needs a name from the first LiveData in teamLiveDatas, taken in the
     * map's iteration order. The name is passed as the "opponent_name" argument. If the map is
     * empty, that LiveData has no value, or there is no next opponent name, the result is null.
     */
    private fun confirmationMessage(view: View): String? {
        val params = assessmentParams
        return when (params) {
            is PeerAssessmentParams.Team -> {
                val stringRes = if (params.asCoach) R.string.coach_assessment_confirmation_message else R.string.peer_assessment_confirmation_message
                viewModel.teamLiveDatas.values.toList().getOrNull(0)?.value?.nextOpponentTeam?.name?.let { name ->
                    stringRes.stringRes(view.context, "opponent_name" to name)
                }
            }

            is PeerAssessmentParams.Match -> R.string.scout_assessments_confirmation_message.stringRes(
                view.context
            )
        }
    }

    /**
     * Rank numbers show on Intro and Confirmation, and are hidden on Invite and every other step.
     */
    private fun makePlayerAdapter(): PlayerRankAdapter = PlayerRankAdapter(
        showRank = when (params.step) {
            is PeerAssessmentStep.Intro -> true
            is PeerAssessmentStep.Confirmation -> true
            else -> {
                false
            }
        }
    )

    /**
     * Parcelable so the step can be stored with the fragment and read back through params().
     */
    @Parcelize
    data class Params(val step: PeerAssessmentStep) : Parcelable

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds the fragment for a step by storing Params with with(). The no-argument primary
     * constructor stays available for the system to recreate the fragment.
     */
    constructor(step: PeerAssessmentStep) : this() {
        this.with(Params(step))
    }
}
