/*
 * Shows the rankings reward as a title, with an optional part colored in accentNegative, above a
 * list of rank entries. onCreate reads the rankings from the arguments and creates the adapter.
 * bindContent, which relies on both, then fills the list and the title. The fragment must be
 * created through newInstance, which stores the rankings under the same key that Bundle.rankings
 * reads.
 */
package com.beltetia.ui.view.match.output.pages

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.ui.R
import com.beltetia.ui.references.recycler_view
import com.beltetia.ui.references.text_view
import com.beltetia.ui.view.ranking.RankingListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MatchOutputRankingsFragment : Hilt_MatchOutputRankingsFragment(R.layout.fragment_match_output_rankings) {

    private lateinit var rankings: MatchOutputMoshi.Rankings
    private lateinit var adapter: RankingListAdapter

    override val themeNsEnabled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the rankings are missing, this throws, so the fragment cannot be
        // built without newInstance.
        rankings = arguments?.rankings ?: throw RuntimeException()
        adapter = RankingListAdapter()
    }

    override fun bindContent(view: View) {
        initList()

        val accentNegativeColor = ContextCompat.getColor(requireContext(), R.color.accentNegative)
        val title = rankings.title
        val titleHighlight = rankings.titleHighlight

        this.view?.run {
            text_view.text = builtTitleText(
                title = title,
                titleHighlight = titleHighlight,
                highlightColor = accentNegativeColor,
            )

            recycler_view.withDividerItemDecoration(
                R.attr.itemListDivider24.resolveResId(requireThemedContext())
            )
        }
    }

    /**
     * The first match of the highlight in the title is colored only if the highlight is non-null,
     * non-empty and found. For example, "You are top 5" with "top 5" gives a span from 8 to 13. In
     * every other case the plain rankings title is returned.
     */
    private fun builtTitleText(
        title: String,
        titleHighlight: String?,
        highlightColor: Int,
    ): CharSequence = titleHighlight?.let { highlight ->
        title.indexOf(highlight)
            .takeUnless { it == -1 || highlight.isEmpty() }
            ?.let { highlightIndex ->
                SpannableString(title).apply {
                    setSpan(
                        ForegroundColorSpan(highlightColor),
                        highlightIndex,
                        highlightIndex + highlight.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
                    )
                }
            }
    } ?: rankings.title

    private fun initList() {
        view?.run {
            recycler_view.adapter = adapter
            recycler_view.layoutManager = LinearLayoutManager(activity)
        }
        // The adapter shows one row for each entry, mapped through RankMapper.
        adapter.submitList(rankings.entries.map { RankMapper.map(it) })
    }

    companion object {
        /**
         * This key must match the one newInstance writes.
         */
        val Bundle.rankings by BundleExtraParcelable<MatchOutputMoshi.Rankings>("rankings")

        fun newInstance(rankings: MatchOutputMoshi.Rankings): MatchOutputRankingsFragment =
            MatchOutputRankingsFragment().apply {
                arguments = Bundle().apply { putParcelable("rankings", rankings) }
            }
    }
}
