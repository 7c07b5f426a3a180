/*
 * Shows a rankings page of a match result: a title with an optional coloured highlight, a
 * subtitle, a list of ranked entries and a call-to-action button. The rankings object travels as a
 * parcelable fragment argument written by newInstance and read back in onCreate, which also builds
 * the list adapter. initView then fills the views from those two fields, so it depends on onCreate
 * having run first. Row taps open the tapped rank's own deeplink, and the button opens a deeplink
 * built from rankings.url. Both taps also send an analytics event through Tracker.
 */
package com.beltetia.beltetia.views.match.output.pages

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.beltetia.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.element.RankItem
import com.beltetia.ui.view.ranking.RankingListAdapter
import kotlinx.android.synthetic.main.fragment_match_output_rankings.*

class MatchOutputRankingsFragment : BaseFragment(R.layout.fragment_match_output_rankings) {

    private lateinit var rankings: MatchOutputMoshi.Rankings
    private lateinit var adapter: RankingListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments written by newInstance are required, and without them the fragment fails here
        // at creation rather than later on an uninitialised field.
        rankings = arguments?.rankings ?: throw RuntimeException()

        adapter = RankingListAdapter(ElementCard.Theme.DARK, onItemClickListener = ::onRankClick)
    }

    private fun onRankClick(element: RankItem) {
        // If the fragment has no context or the rank has no action, no deeplink runs, but the tap
        // is still tracked.
        element.rank.let { ranking ->

            context?.let { context ->
                ranking.action?.getDeeplink(ViewOrigin.MATCH_OUTPUT)?.let {
                    it.execute(context)
                }
            }

            Tracker.positionRankingPlayerTapped(ranking)
        }
    }

    internal fun onRankingsCtaClick(it: View) {
        Deeplink.Builder()
            .setUri(rankings.url)
            .setSource(ViewOrigin.MATCH_OUTPUT)
            .execute(it.context)

        Tracker.matchRewardsRankingDeeplinkTapped(rankings = rankings)
    }

    override fun initView(view: View) {
        initList()

        // The colour is resolved once and applied only to the highlighted part of the title.
        val color = ContextCompat.getColor(requireContext(), R.color.accentNegative)

        title_tv.run {
            text = builtTitleText(rankings.titleHighlight, rankings.title, color)
        }

        subtitle_tv.run {
            text = rankings.subtitle
        }

        val button = button_rankings_cta
        button.onClick {
            onRankingsCtaClick(this)
        }
    }

    // Colours the first occurrence of titleHighlight inside title. For example, title "Top 10
    // defenders" with highlight "defenders" gives startIndex 7 and a span over 7 until 16. A null,
    // empty or absent highlight returns rankings.title, which is the same string initView passes
    // in.
    private fun builtTitleText(
        titleHighlight: String?,
        title: String,
        color: Int
    ): CharSequence {
        return if (titleHighlight != null) {
            title.indexOf(titleHighlight).let { startIndex ->
                if (startIndex != -1 && titleHighlight.isNotEmpty()) {
                    val s = SpannableString(title)
                    val fcs = ForegroundColorSpan(color)
                    // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the span's end take the
                    // colour, but not text inserted at its start.
                    s.setSpan(fcs, startIndex, startIndex + titleHighlight.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    s
                } else {
                    rankings.title
                }
            }
        } else {
            rankings.title
        }
    }

    private fun initList() {
        rankings_rv.adapter = adapter
        rankings_rv.layoutManager = LinearLayoutManager(activity)
        // RankMapper maps each entry to a row item, and submitList gives the rows to the adapter.
        adapter.submitList(rankings.entries.map(RankMapper::map))
    }

    companion object {
        /**
         * Reads from the same "rankings" key that newInstance writes, so the two keys must stay
         * equal.
         */
        val Bundle.rankings: MatchOutputMoshi.Rankings? by BundleExtraParcelable("rankings")

        fun newInstance(
            rankings: MatchOutputMoshi.Rankings,
        ) = MatchOutputRankingsFragment()
            .apply {
                arguments = Bundle().apply {
                    putParcelable("rankings", rankings)
                }
            }
    }
}
