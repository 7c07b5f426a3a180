/*
 * Shows the post cards for one match and team, or for the latest match when either slug is
 * missing, with pull-to-refresh and an optional scroll to one card. onCreate reads the slugs and
 * origin from the intent extras and, for deep links, a card id from the URI query. It then sets up
 * the toolbar, wires refresh to the view model and observes its list. Every emitted list is handed
 * to the card view, stops the refresh spinner and retries the scroll. createIntent writes the same
 * extra keys that onCreate reads.
 */
package com.beltetia.beltetia.views.match.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import com.beltetia.domain.models.Origin
import com.beltetia.beltetia.R
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.view.base.BaseActivity
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.PostCardsPagingView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@AppDeepLink("/matches/{match_slug}/teams/{team_slug}", "/latest_match")
class MatchDetailsActivity : Hilt_MatchDetailsActivity() {

    /**
     * Either slug may be null; the view model then loads the latest match instead of a specific
     * one.
     */
    private var matchSlug: String? = null
    private var teamSlug: String? = null
    private var source: Origin? = Origin.UNKNOWN
    /**
     * Stays empty unless a deep link supplies "scroll_to_card_id"; scrollToItem does nothing while
     * it is null or empty.
     */
    private var scrollToCardId: String? = ""

    val viewModel: MatchDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read into fields before bindData passes the slugs to the view model.
        val extras = intent.extras!!
        matchSlug = extras.getString("match_slug")
        teamSlug = extras.getString("team_slug")
        source = extras.getParcelable("source")

        // The URI query is read only when this flag is set, and intent.data is then taken to be
        // non-null.
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            val data = intent.data!!
            scrollToCardId = data.getQueryParameter("scroll_to_card_id")
        }
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setTitle(R.string.match_detail_title)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initViews()
        bindData()
    }

    private fun bindData() {
        // The observer runs on every emission, including reloads from refresh and from
        // match-changed events, so the spinner is cleared and the scroll is retried each time.
        viewModel.liveData.observe(this) { list ->
            findViewById<PostCardsPagingView?>(R.id.post_cards_view)?.submitList(list)
            findViewById<PostCardsPagingView>(R.id.post_cards_view).setRefreshing(false)
            scrollToItem()
        }
        // The observer is registered before the first load starts.
        viewModel.init(matchSlug, teamSlug)
    }

    /**
     * Replaces the fixed title set in onCreate with the team name.
     */
    fun onTeamNameReceived(teamName: String?) {
        supportActionBar?.setTitle(teamName)
    }

    fun scrollToItem() {
        if (!scrollToCardId.isNullOrEmpty()) {
            val postCardView = findViewById<PostCardsPagingView?>(R.id.post_cards_view)
            // This falls back to -1 when the view, the adapter or the card is missing.
            val position = postCardView?.adapter?.getCardPosition(scrollToCardId) ?: -1

            if (position > 0) {
                // The scroll is posted as a later main-thread message, so it runs after this
                // observer callback has returned.
                Handler(Looper.getMainLooper()).post {
                    findViewById<PostCardsPagingView?>(R.id.post_cards_view)?.recyclerView?.smoothScrollToPosition(position)
                }
            }
        }
    }

    private fun initViews() {
        // A pull-to-refresh reloads with the view model's current slugs.
        findViewById<PostCardsPagingView>(R.id.post_cards_view).setOnRefreshListener(this::reloadPostCards)
    }

    private fun reloadPostCards() {
        viewModel.loadData()
    }


    companion object {

        /**
         * "source" is stored as a Parcelable Origin, matching the getParcelable call in onCreate.
         */
        fun createIntent(context: Context?, matchSlug: String?, teamSlug: String?, source: Origin?): Intent {
            return Intent(context, MatchDetailsActivity::class.java).apply {
                putExtra("source", source)
                putExtra("match_slug", matchSlug)
                putExtra("team_slug", teamSlug)
            }
        }
    }
}
