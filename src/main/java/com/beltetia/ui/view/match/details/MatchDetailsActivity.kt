/*
 * Shows a match's post cards in a refreshable list, either for the given match and team or, when
 * those are absent, for the user's latest match. onCreate reads the slugs, the source and an
 * optional card id from the intent, sets up the toolbar, wires pull-to-refresh to a reload and
 * then starts observing. Each time cards arrive, the list is replaced, the refresh indicator stops
 * and the list scrolls to the requested card.
 */
package com.beltetia.ui.view.match.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.ui.R
import com.beltetia.ui.databinding.ActivityMatchDetailsBinding
import com.beltetia.ui.util.annotations.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@AppDeepLink("/matches/{match_slug}/teams/{team_slug}", "/latestMatch")
class MatchDetailsActivity : Hilt_MatchDetailsActivity<ActivityMatchDetailsBinding>() {

    private var matchSlug: String? = null
    private var teamSlug: String? = null
    /**
     * Set only through a deep link and never cleared, so every later load scrolls back to this
     * card.
     */
    private var scrollToCardId: String? = null
    val viewModel: MatchDetailsViewModel by viewModels()

    private var source: Origin? = Origin.UNKNOWN

    /**
     * The observer is attached before init so that the result of the load started by init reaches
     * onCardsLoaded.
     */
    private fun bindData() = with(viewModel) {
        liveData.observe(this@MatchDetailsActivity, { onCardsLoaded(it) })
        init(matchSlug, teamSlug)
    }

    private fun onCardsLoaded(list: List<PostCard>) {
        binding {
            submitCards(list)
        }
    }

    private fun ActivityMatchDetailsBinding.submitCards(list: List<PostCard>) {
        postCardsView.submitList(list)
        postCardsView.setRefreshing(false)
        scrollToItem()
    }

    private fun initViews() {
        binding {
            configureRefresh()
        }
    }

    private fun ActivityMatchDetailsBinding.configureRefresh() {
        postCardsView.setOnRefreshListener {
            requestReload()
        }
    }

    private fun requestReload() {
        viewModel.loadData()
    }

    private fun ActivityMatchDetailsBinding.scrollToCardAction() {
        scrollToCardId?.let {
            postCardsView.scrollToCard(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate, so these fields are set before bindData runs
        // at the end of this method.
        val bundle = intent.extras!!
        matchSlug = bundle.getString("match_slug")
        teamSlug = bundle.getString("team_slug")
        @Suppress("DEPRECATION")
        source = bundle.getParcelable("source")

        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            // The card id comes from the deep link URI's query string, not from the extras.
            scrollToCardId = intent.data!!.getQueryParameter("scroll_to_card_id")
        }

        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(R.string.match_detail_title)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initViews()
        bindData()
    }

    fun scrollToItem() {
        binding { scrollToCardAction() }
    }

    companion object {
        /**
         * These keys must match the ones read in onCreate. Null slugs make the view model fall
         * back to the user's latest match.
         */
        fun createIntent(
                context: Context?,
                matchSlug: String?,
                teamSlug: String?,
                source: Origin?
        ): Intent {
            val intent = Intent(context, MatchDetailsActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra("match_slug", matchSlug)
            intent.putExtra("team_slug", teamSlug)
            return intent
        }
    }
}
