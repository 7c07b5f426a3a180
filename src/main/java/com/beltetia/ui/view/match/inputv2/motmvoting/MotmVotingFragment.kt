/*
 * Runs the man-of-the-match step in two modes chosen by params.allowVote: casting ranked votes, or
 * reviewing results with a countdown to when voting closes. onViewCreated hands the
 * activity-shared match LiveData to the view model, observes its match, overview, candidate and
 * error streams, and then builds the views. Candidates fill one recycler, followed by a single
 * add-player row in voting mode. The countdown starts from the match's closing date in
 * configureViews, or from the overview's closing date if the match has none. saveMatchObservable
 * is delegated to the view model for the surrounding input flow.
 */
package com.beltetia.ui.view.match.inputv2.motmvoting

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.vote.MotMVotingOverview
import com.beltetia.domain.models.vote.MotmVoteResult
import com.beltetia.lib.extension.TimeBinder
import com.beltetia.lib.extension.TimeParts
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.startCountdown
import com.beltetia.lib.extension.android.applyDefaultItemListMarginLp
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.updateMargins
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.recycler.defaultAreContentsTheSame
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.FragmentMotmVoteBinding
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.display
import com.beltetia.ui.view.base.ParamsFragment
import com.beltetia.ui.view.base.context
import com.beltetia.ui.view.base.invoke
import com.beltetia.ui.view.listitems.UserVoteListItemView
import com.beltetia.ui.view.match.inputv2.MatchInputFlowViewModel
import com.beltetia.ui.view.match.inputv2.flow.MatchInputFlowTargetable
import com.beltetia.ui.view.widget.recycler.ItemViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import java.util.Date
import kotlin.math.roundToInt
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class MotmVotingFragment : Hilt_MotmVotingFragment<FragmentMotmVoteBinding>(),
    MatchInputFlowTargetable,
    ParamsFragment<MotmVotingFragment.Params> {

    /**
     * allowVote selects the mode for titles, styling, click handling and tracking; showBack only
     * decides whether the toolbar is set up; source is only passed to the tracker.
     */
    @Parcelize
    public data class Params(
        public val matchSlug: String,
        public val teamSlug: String,
        public val allowVote: Boolean,
        public val showBack: Boolean,
        public val source: Origin,
    ) : Parcelable

    val viewModel: MotmVotingViewModel by viewModels()

    /**
     * Scoped to the activity, so every step of the match input flow works on the same match.
     */
    private val matchInputViewModel: MatchInputFlowViewModel by activityViewModels()

    override val themeNsEnabled = true

    /**
     * This is the same MutableLiveData instance the flow view model holds, so updates from either
     * side reach both.
     */
    val liveData: MutableLiveData<NewMatch>
        get() = matchInputViewModel.matchLiveData

    val source: ViewOrigin
        get() = if (params.allowVote) ViewOrigin.MOTM_VOTING else ViewOrigin.MOTM_OVERVIEW

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initViews()
    }

    override fun onBackPressed(): Boolean {
        Tracker.motmVotingResultsOverviewClosed()
        return super.onBackPressed()
    }

    /**
     * The flow calls this to persist the match, and the view model does the work.
     */
    override fun saveMatchObservable(): Single<NewMatch> = viewModel.saveMatchObservable()

    private fun bindViewModel() = with(viewModel) {
        // Every change to the match redraws the vote slots, but updateMotmResult only acts in
        // voting mode.
        liveData.observe(viewLifecycleOwner) { match ->
            binding {
                updateMotmResult(match, this)
            }
        }

        overviewLiveData.observe(viewLifecycleOwner) { overview ->
            binding {
                updateOverview(overview, this)
            }
        }
        candidatesLiveData.observe(viewLifecycleOwner) { onPlayersChanged(it) }
        errorLiveData.observe(viewLifecycleOwner) { onError(it) }
    }

    private fun FragmentMotmVoteBinding.updateMotmResult(
        match: NewMatch,
        binding: FragmentMotmVoteBinding
    ) {
        // mapOf keeps insertion order, and putAll on an existing key keeps its position, so values
        // stay in gold, silver, bronze order. If only GOLD was voted, the list is [goldUser, null,
        // null].
        val currentMotms = defaultResultsMap.toMutableMap()
        currentMotms.putAll(match.votedUsersMap)
        if (params.allowVote) {
            // Inside this branch the second argument is always false.
            binding.motmResult.update(currentMotms.values.toList(), !params.allowVote, source)
        }
    }

    private fun FragmentMotmVoteBinding.updateOverview(
        overview: MotMVotingOverview,
        binding: FragmentMotmVoteBinding
    ) {
        // In overview mode the slots come from the server overview's results instead of the local
        // votes.
        if (!params.allowVote) {
            binding.motmResult.update(overview.results, !params.allowVote, source)
            // A closing date on the match already started the countdown in configureViews
            if (liveData.value?.motmVoting?.closesAt == null) {
                val votingClosesAt = overview.closesAt
                // Neither source has a closing date, so the results label is shown at once, and
                // the return skips the shown event below.
                if (votingClosesAt == null) {
                    displayTimeEnded()
                    return
                }
                updateCountdown(binding, votingClosesAt)
            }

            Tracker.motmVotingResultOverviewShown(params.source, overview)
        } else {
            // Voting mode always reports MATCH_INPUT here, whatever params.source holds.
            Tracker.motmVotingStarted(params.matchSlug, overview, ViewOrigin.MATCH_INPUT)
        }
    }

    private fun onError(e: Throwable) {
        // The view's context is needed for the localized message, so nothing is shown once the
        // view is gone.
        view?.let { view ->
            val throwable = if (e is VotingClosedException) {
                RuntimeException(R.string.mom_voting_error_voting_closed.stringRes(view.context))
            } else {
                e
            }
            throwable.display()
        }
    }

    private fun initViewModel() {
        viewModel.setMatch(liveData)

        bindViewModel()
    }

    private fun initViews() {
        binding {
            configureViews(this)
        }
    }

    /**
     * These are empty slots in a fixed rank order; they keep all three ranks present before any
     * vote exists.
     */
    val defaultResultsMap = mapOf<MotmVoteResult.VoteRank, MotmVoteResult.UserResult?>(
        MotmVoteResult.VoteRank.GOLD to null,
        MotmVoteResult.VoteRank.SILVER to null,
        MotmVoteResult.VoteRank.BRONZE to null,
    )

    /**
     * In overview mode rows get the list item style, and bind receives allowVote and its negation.
     */
    private val adapter = ItemViewAdapter<MotmVoteResult.UserResult, UserVoteListItemView>(
        createView = { parent ->
            UserVoteListItemView(parent.context).applyDefaultItemListMarginLp()
                .apply {
                    if (!params.allowVote) {
                        style(R.style.ListItemStyle)
                    }
                }
        },
        onBind = { view, _, item ->
            view.bind(item, params.allowVote, !params.allowVote)
        },
        itemCallback = itemCallbackById(defaultAreContentsTheSame()),
        onItemClicked = ::onItemClicked
    )

    /**
     * Holds at most one Unit item, which renders the add-player row; tapping it is tracked and
     * opens the sheet.
     */
    private val addPlayerAdapter = ItemViewAdapter<Unit, AddUserVoteListItemView>(
        createView = { parent ->
            AddUserVoteListItemView(parent.context).applyDefaultItemListMarginLp()
        },
        onItemClicked = { _, _, _ ->
            Tracker.motmVotingAddPlayerTapped()
            showAddPlayer()
        },
    )

    /**
     * In voting mode only the position reaches the view model; in overview mode the player's
     * deeplink runs if one exists.
     */
    private fun onItemClicked(position: Int, item: MotmVoteResult.UserResult, itemView: View): Boolean {
        if (params.allowVote) {
            viewModel.onItemClicked(position)
        } else {
            item.user.getDeeplink(ViewOrigin.MOTM_OVERVIEW)?.execute(itemView.context)
        }
        return false
    }

    private fun showAddPlayer() {
        // Opens as a child bottom sheet for this match, and the lambda tracks a cancelled sheet.
        AddPlayerVotingFragment()
            .invoke(AddPlayerVotingParams(params.matchSlug))
            .showBottomSheet(childFragmentManager) {
                Tracker.motmVotingAddPlayerCancelled()
            }
    }

    private fun FragmentMotmVoteBinding.configureViews(binding: FragmentMotmVoteBinding) {
        if (params.showBack) {
            toolbarView.setUp(this@MotmVotingFragment)
        }
        // The result block's top margin follows the collapse. With a 300px header, a 168px toolbar
        // and 24dp = 72px, offset 0 gives 72, offset -150 gives 0.5*96+72 = 120, and offset -300
        // gives 168.
        appBar.addOnOffsetChangedListener { _, offset ->
            val maxScrollUp = -binding.containerHeader.height
            val startToolbarHeight = binding.toolbarView.height
            val endToolbarHeight = 24.dp(binding.context)
            val startTopMargin = endToolbarHeight
            val endTopMargin = startToolbarHeight - endToolbarHeight
            val animationRation = offset.toFloat() / maxScrollUp
            val topMarginFloat = animationRation * endTopMargin + startTopMargin
            val topMargin = topMarginFloat.roundToInt()
            binding.motmResult.updateMargins(top = topMargin)
        }
        // Both stay hidden until the countdown ticks or ends.
        textResults.gone()
        containerCountdown.gone()
        liveData.value?.motmVoting?.closesAt?.let { closesAt ->
            updateCountdown(binding, closesAt)
        }

        textTitle.setTextRes(if (params.allowVote) R.string.match_input_vote_title else R.string.mom_voting_state_voted_title)
        textSubtitle.visibleGone(params.allowVote)
        // In overview mode, empty slots are drawn with the "no rank" look.
        binding.motmResult.setFillEmptyWithRankNone(!params.allowVote)

        recyclerView
            .withLinearLayoutManager()
            .withDividerItemDecoration(R.attr.itemListDivider24.resolveResId(binding.context))
            .setAdapter(adapter + addPlayerAdapter)
    }

    private fun updateCountdown(binding: FragmentMotmVoteBinding, closesAt: Date) {
        // Each time unit goes to its own text view, refreshes run every 66 ms, and onEnded swaps
        // the countdown for the results label.
        closesAt.startCountdown(
            timer = TimeBinder.Individual(
                days = binding.textValueDays,
                hours = binding.textValueHours,
                mins = binding.textValueMins,
                secs = binding.textValueSecs,
                millis = binding.textValueMillis,
            ),
            onViewUpdated = { parts ->
                showCountdownParts(binding, parts)
            },
            viewUpdateDelay = 66,
            onEnded = {
                displayTimeEnded()
            },
        )
    }

    /**
     * Reached when the countdown ends, or when no closing date exists at all.
     */
    private fun displayTimeEnded() {
        binding {
            textResults.visible()
            containerCountdown.gone()
        }
    }

    private fun TimeBinder.Individual.showCountdownParts(
        binding: FragmentMotmVoteBinding,
        parts: TimeParts
    ) {
        // This runs on every tick, which first reveals the countdown that configureViews hid.
        binding.containerCountdown.visible()
        with(binding) {
            // Only the day value and its separator are toggled by parts.days; the other units stay
            // visible.
            textValueDays.visibleGone(parts.days)
            textSeparatorDays.visibleGone(parts.days)
        }
    }

    private fun onPlayersChanged(list: List<MotmVoteResult.UserResult?>?) {
        // A null list and any null entries both collapse to an empty list.
        val availablePlayers = list?.filterNotNull().orEmpty()
        adapter.submitList(availablePlayers)

        // The count check adds the row once per fragment instance. A first empty list adds the row
        // and opens the sheet, and later empty lists open nothing.
        if (params.allowVote && addPlayerAdapter.count == 0) {
            addPlayerAdapter.submitList(listOf(Unit))
            if (availablePlayers.isEmpty()) {
                showAddPlayer()
            }
        }
    }
}
