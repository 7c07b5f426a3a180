/*
 * Shows the trophies earned in a match as a three-column grid and opens deeplinks from it.
 * newInstance puts the Trophies in the arguments, and onCreate reads them back and builds the
 * adapter. initView then sets up the grid and the call-to-action button. Tapping a trophy opens
 * that trophy's url, and the button opens the url of the whole set. Each tap also sends an event
 * through the two Tracker extensions at the end of the file.
 */
package com.beltetia.beltetia.views.match.output.pages

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.domain.models.trophies.Trophy
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.lib.util.itemdecorations.GridSpacingItemDecoration
import com.beltetia.beltetia.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.element.trophies.TrophiesWithProgressListAdapter
import com.beltetia.ui.view.trophy.TrophyProgressView
import kotlinx.android.synthetic.main.fragment_match_output_trophies.*
import com.beltetia.data.Analytics
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.lib.extension.then

class MatchOutputTrophiesFragment : BaseFragment(R.layout.fragment_match_output_trophies) {
    private lateinit var adapter: TrophiesWithProgressListAdapter
    private lateinit var trophies: MatchOutputMoshi.Trophies

    companion object {
        fun newInstance(trophies: MatchOutputMoshi.Trophies): MatchOutputTrophiesFragment {
            val fragment = MatchOutputTrophiesFragment()

            val args = Bundle()
            args.putParcelable("trophies", trophies)
            fragment.arguments = args

            return fragment
        }

        val Bundle.trophies by BundleExtraParcelable<MatchOutputMoshi.Trophies>("trophies")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails at once when the arguments lack "trophies", the key that newInstance writes.
        trophies = (arguments?.trophies ?: throw RuntimeException())

        // The adapter is built here so it already exists when initView attaches it, and clicks
        // reach onItemClicked through a method reference.
        adapter = TrophiesWithProgressListAdapter(
            TrophyProgressView.Theme.THEME_PRIMARY_DARK,
            ::onItemClicked
        )
    }

    override fun initView(view: View) {
        initList()

        trophies_cta_button.onClick { onTrophiesCtaClick() }
    }

    private fun initList() {
        // The layout animation is set before the adapter and list are supplied, so the first
        // layout of the items can play it.
        trophies_rv.layoutAnimation = AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_animation_fall_up)
        trophies_rv.adapter = adapter

        val numColumns = 3
        val layoutManager = GridLayoutManager(context, numColumns)
        // Every item takes one span, which puts three trophies in each row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = 1
        }
        // With nested scrolling off, the grid relies on its parent for scrolling.
        trophies_rv.isNestedScrollingEnabled = false
        trophies_rv.layoutManager = layoutManager

        // Adds a 16 gap between columns, converted to pixels, and no extra space above the first
        // row or below the last.
        val decoration = GridSpacingItemDecoration(
            spanCount = numColumns,
            horizontalSpacing = ScreenParameters.toPx(16f),
            includeTopEdge = false,
            includeBottomEdge = false
        )
        trophies_rv.addItemDecoration(decoration)

        adapter.submitList(trophies.entries)
    }

    private fun onItemClicked(trophy: Trophy) {
        // When the fragment has no activity, the navigation is skipped but the tap is still
        // tracked.
        activity?.run {
            Deeplink.Builder()
                .setUri(trophy.url)
                .setSource(ViewOrigin.MATCH_OUTPUT)
                .execute(this)
        }

        Tracker.trophyDetailsTapped(trophy)
    }

    private fun onTrophiesCtaClick() {
        // This uses context instead of activity, with the same behaviour: navigation is skipped
        // when it is null, and tracking still happens.
        context?.run {
            Deeplink.Builder()
                .setUri(trophies.url)
                .setSource(ViewOrigin.MATCH_OUTPUT)
                .execute(this)
        }

        Tracker.trophyDeeplinkTapped()
    }
}

/**
 * The type property is "Unlocked" for unlocked trophies and falls back to "Progressed" when then
 * yields null.
 */
fun Tracker.trophyDetailsTapped(trophy: Trophy) {
    Analytics.track(
        "Trophy details tapped",
        property(Property.LEVEL, trophy.level),
        property(Property.TYPE, trophy.unlocked.then("Unlocked") ?: "Progressed")
    )
}

/**
 * Sent with no properties, since the cabinet link is the same whichever trophy is shown.
 */
fun Tracker.trophyDeeplinkTapped() {
    Analytics.track("Trophy cabinet deeplink tapped")
}
