/*
 * Displays the MotM vote results for one match and team as three medal views for the top-ranked
 * players and a list of every voted user. onCreate reads the slugs and source from the intent
 * extras and prepares the views. It then subscribes to three view model LiveData streams before
 * calling viewModel.init, so every later UI change is driven by what the view model emits.
 * Pull-to-refresh is handled by the view model itself, and the options menu offers a team invite
 * through the injected InviteController.
 */
package com.beltetia.ui.view.overview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.brands.BrandImpression
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.vote.MotMVotingOverview
import com.beltetia.domain.models.vote.MotmVoteResult.VoteRank
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.domain.utils.extensions.isOnAnActiveTeam
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.goneVisible
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.BrandImpressionTracking
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.util.decorations.DividerItemDecoration
import com.beltetia.ui.util.loadImage
import com.beltetia.ui.view.listitems.HeaderWithLabelListItem
import com.beltetia.ui.view.listitems.UserWithValueListItem
import com.beltetia.ui.view.voting.result.UserVoteResultView
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import dagger.hilt.android.AndroidEntryPoint
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.activity_motm_voting.*
import javax.inject.Inject

@AndroidEntryPoint
@AppDeepLink("/matches/{match_slug}/teams/{team_slug}/motm_vote/results")
class MotMOverviewActivity : Hilt_MotMOverviewActivity(R.layout.activity_motm_voting) {

    companion object {
        /**
         * Puts only the two slugs into the extras, under the keys onCreate reads; no "source"
         * extra is added, so a launch through start falls back to Origin.UNKNOWN.
         */
        fun start(context: Context, matchSlug: String?, teamSlug: String?) {
            val intent = Intent(context, MotMOverviewActivity::class.java)
            intent.putExtra("match_slug", matchSlug)
            intent.putExtra("team_slug", teamSlug)
            context.startActivity(intent)
        }
    }

    val viewModel: MotMOverviewViewModel by viewModels()

    @Inject
    lateinit var inviteController: InviteController

    /**
     * Holds the adapter last built by showUsers so that its click listener can look items up by
     * position; it is replaced on every emission of the voted users list.
     */
    private var listAdapter: FlexibleAdapter<*>? = null

    private var matchSlug: String? = null
    private var teamSlug: String? = null
    /**
     * Assigned in onCreate before viewModel.init receives it.
     */
    private lateinit var source: Origin

    override fun finish() {
        Tracker.motmVotingResultsOverviewClosed()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate, and the non-null assertion throws if the activity
        // is started with no extras at all.
        val extras: Bundle = intent.extras!!
        matchSlug = extras.getString("match_slug")
        teamSlug = extras.getString("team_slug")
        source = extras.getParcelable("source") ?: Origin.UNKNOWN

        super.onCreate(savedInstanceState)
        initToolbar()
        initRecyclerView()
        initVoteResultViews()
        motm_current_contenders.setAlwaysShowCurvedBackground(true)
        vote_save_button.gone()

        // The view model is passed directly as the refresh listener, so swipe gestures go straight
        // to it.
        srl.setOnRefreshListener(viewModel)

        // Observers are attached before init starts loading, so the loading spinner and the
        // results follow the first load.
        bindData()
        viewModel.init(source, matchSlug, teamSlug)
    }

    private fun bindData() {
        viewModel.loadingLiveData.observe(this, Observer {
            srl?.isRefreshing = it
        })
        viewModel.votedUsersLiveData.observe(this, Observer {
            showUsers(it)
        })
        viewModel.motmOverviewLiveData.observe(this, Observer { overview ->
            setImageBackground(overview.backgroundImageUrl, overview.brandImpression)
            fillTopVotedViews(getTopVotedPlayers(overview))
            setStateAsLive(overview.isOpen)
        })
    }

    /**
     * Ranks are relative, not positional: votes 5,5,3 give gold, gold, silver; votes 7,4,4 give
     * gold, silver, bronze. The third rank is always one step below the second, even when the
     * third player ties the second. Fewer than three users leave the remaining medal views
     * untouched.
     */
    private fun fillTopVotedViews(votedUsers: List<MotMVotingOverview.VotedUser>?) {
        val topVotedUsers: Int = votedUsers?.size ?: 0
        var voteRang = VoteRank.GOLD
        // The explicit null check lets the compiler smart-cast votedUsers for the indexing below.
        if (topVotedUsers > 0 && votedUsers != null) {
            fillVoteView(motm_result_gold_view, votedUsers[0], voteRang)
        } else {
           return
        }

        if (topVotedUsers > 1) {
            // A tie with the leader shares the gold rank
            voteRang = if (votedUsers[0].votes == votedUsers[1].votes) {
                VoteRank.GOLD
            } else {
                VoteRank.SILVER
            }
            fillVoteView(
                motm_result_silver_view,
                votedUsers[1],
                voteRang
            )
        } else {
            return
        }

        if (topVotedUsers > 2) {
            // Only the second player's rank is consulted, not a vote comparison between the second
            // and third players.
            voteRang = if (voteRang == VoteRank.GOLD) {
                VoteRank.SILVER
            } else {
                VoteRank.BRONZE
            }
            fillVoteView(motm_result_bronze_view, votedUsers[2], voteRang)
        } else {
            return
        }
    }

    private fun fillVoteView(resultView: UserVoteResultView, votedUser: MotMVotingOverview.VotedUser, voteRank: VoteRank) {
        updateResultView(resultView, votedUser.user, voteRank, votedUser.votes)
        // The medal views link with the MOTM_OVERVIEW origin, whereas list clicks in showUsers use
        // MOTM_VOTING.
        DeeplinkController.applyDeepLink(resultView, votedUser.user?.getDeeplink(ViewOrigin.MOTM_OVERVIEW))
    }

    /**
     * Copies votedUsers in order and stops at the first null entry. Every entry before that entry
     * is returned, not only three, and fillTopVotedViews reads at most the first three. A null
     * overview or a null list yields an empty list.
     */
    private fun getTopVotedPlayers(motmVotingOverview: MotMVotingOverview?): List<MotMVotingOverview.VotedUser> {
        val topTree = ArrayList<MotMVotingOverview.VotedUser>()

        if (motmVotingOverview == null || motmVotingOverview.votedUsers == null) {
           return topTree
        }

        for (index in motmVotingOverview.votedUsers!!.indices) {
            motmVotingOverview.votedUsers?.get(index)?.let {
                topTree.add(it)
            } ?: return topTree
        }

        return topTree
    }

    /**
     * Placeholder state: no user, an empty name and the black gradient circle. A medal stays like
     * this until fillTopVotedViews fills it.
     */
    private fun initMedalView(medalView: UserVoteResultView, voteRank: VoteRank) {
        medalView.setUserItem(null, voteRank, R.drawable.bg_circle_gradient_top_bottom_black)
        medalView.setUserName("", voteRank)
        medalView.invalidate()
    }

    private fun initRecyclerView() {
        motm_voting_recyclerview.addItemDecoration(DividerItemDecoration(this, R.drawable.divider))
        motm_voting_recyclerview.setHasFixedSize(true)
    }

    private fun initToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle(R.string.mom_voting_title)
    }

    private fun initVoteResultViews() {
        motm_current_contenders.setTitleVisibility(false)
        motm_current_contenders.setCurrentUserVotesViewVisibility(false)

        initMedalView(motm_result_gold_view, VoteRank.GOLD)
        initMedalView(motm_result_silver_view, VoteRank.SILVER)
        initMedalView(motm_result_bronze_view, VoteRank.BRONZE)
    }

    private fun inviteToTeam(teamSlug: String, context: Properties.PresentationContext) {
        inviteController.inviteToTeam(
            this,
            ViewOrigin.MATCH_FEEDBACK,
            context,
            null,
            teamSlug,
            false
        )
    }

    /**
     * Both visibility toggles are keyed on logoUrl. The image load and the brand impression
     * tracking run only when a URL is present.
     */
    private fun setImageBackground(logoUrl: String?, brandImpression: BrandImpression?) {
        image_background_top.visibleGone(logoUrl)
        view_overlay.visibleGone(logoUrl)
        curved_overlay_fl.goneVisible(logoUrl)
        logoUrl?.let {
            image_background_top.loadImage(it)

            BrandImpressionTracking.track(
                brandImpression = brandImpression,
                view = image_background_top,
                visibleState = VisibleItemsChecker.ItemVisibleState.get(true),
                source = ViewOrigin.MOTM_OVERVIEW
            )
        }
    }

    /**
     * Does nothing unless both the action bar and subtitle_tv exist. While voting is open, the
     * title stays the voting title and the status bar turns yellow with light-status-bar icons.
     * When voting is closed, the final title is shown and the system bar flags are reset.
     */
    private fun setStateAsLive(votingIsLive: Boolean) {
        supportActionBar?.let { actionBar ->
            if (subtitle_tv != null) {
                actionBar.setTitle(
                    when (votingIsLive) {
                        true -> R.string.mom_voting_title
                        else -> R.string.mom_voting_final_title
                    }
                )
                subtitle_tv.text(R.string.mom_result_title)
                if (votingIsLive) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = ContextCompat.getColor(this, R.color.beltetia_yellow)
                    // The assignment replaces all existing systemUiVisibility flags rather than
                    // adding one.
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    window.decorView.systemUiVisibility = 0
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                }
            }
        }
    }

    /**
     * Rebuilds the whole adapter on each emission. The header occupies position 0, so user items
     * start at position 1.
     */
    private fun showUsers(votedUsers: List<MotMVotingOverview.VotedUser>) {
        val list = ArrayList<IFlexible<*>>()

        list.add(HeaderWithLabelListItem(R.string.utility_teammates, R.string.rank_title_votes, true))

        for (u in votedUsers) {
            list.add(UserWithValueListItem(u))
        }

        val adapter = FlexibleAdapter(list, FlexibleAdapter.OnItemClickListener { view, position ->
            (listAdapter?.getItem(position) as? UserWithValueListItem)?.run {
                // A deep link is only executed when the item's object is not a User but a
                // VotedUser that has a user. Items whose object is neither of these do nothing.
                if (`object` as? User == null) {
                    (`object` as? MotMVotingOverview.VotedUser)?.user?.getDeeplink(ViewOrigin.MOTM_VOTING)?.let {
                        it.execute(this@MotMOverviewActivity)
                    }
                }
            }

            // Returning false tells FlexibleAdapter not to activate (select) the clicked item.
            false
        }, true)
        adapter.setDisplayHeadersAtStartUp(true)
        adapter.setStickyHeaders(true)
        listAdapter = adapter

        // Passing false to swapAdapter keeps the existing item views for reuse instead of removing
        // and recycling them.
        motm_voting_recyclerview?.swapAdapter(listAdapter, false)
    }

    private fun updateResultView(resultView: UserVoteResultView, user: User?, voteRank: VoteRank, userVotes: Int?) {
        resultView.setUserItem(user, voteRank, R.drawable.bg_circle_gradient_top_bottom_black)
        // The name is only set when a user exists, while the vote count is passed on even when it
        // is null.
        user?.let { resultView.setUserName(it.lastName, voteRank) }
        resultView.setUserVotes(userVotes)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_motm, menu)
        val motmMenuItem = menu.findItem(R.id.action_invite_users)
        motmMenuItem?.let {
            // currentUser comes from the base activity; when there is no user, or the user is not
            // on an active team, the invite item stays hidden.
            it.isVisible = currentUser?.isOnAnActiveTeam ?: false
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The invite is silently skipped when no team slug was supplied.
            R.id.action_invite_users -> teamSlug?.let { inviteToTeam(it, Properties.PresentationContext.USER) }
            android.R.id.home -> onSupportNavigateUp()
        }
        // Both handled items still fall through to super, and the result of onSupportNavigateUp is
        // ignored.
        return super.onOptionsItemSelected(item)
    }
}
