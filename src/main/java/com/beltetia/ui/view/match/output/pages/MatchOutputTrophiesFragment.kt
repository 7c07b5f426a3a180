/*
 * Shows a match's trophies in a three-column grid and binds the match bubble to the chat view
 * above it. The trophies arrive as a parcelable argument. onCreate reads them and builds the
 * adapter, and initView then wires both into the binding. initView relies on the lateinit fields
 * that onCreate sets, so it has to run after onCreate.
 */
package com.beltetia.ui.view.match.output.pages

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.lib.util.itemdecorations.GridSpacingItemDecoration
import com.beltetia.ui.R
import com.beltetia.ui.databinding.FragmentMatchOutputTrophiesBinding
import com.beltetia.ui.view.element.trophies.TrophiesWithProgressListAdapter
import com.beltetia.ui.view.trophy.TrophyProgressView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MatchOutputTrophiesFragment : Hilt_MatchOutputTrophiesFragment<FragmentMatchOutputTrophiesBinding>() {
    companion object {
        /**
         * Reads the key "trophies", the same key newInstance writes. Renaming either one makes
         * onCreate throw.
         */
        private val trophiesDelegate = BundleExtraParcelable<MatchOutputMoshi.Trophies>("trophies")

        val Bundle.trophies by trophiesDelegate

        fun newInstance(
            trophies: MatchOutputMoshi.Trophies
        ) =
            MatchOutputTrophiesFragment()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putParcelable("trophies", trophies)
                        }
                }
    }

    private lateinit var trophies: MatchOutputMoshi.Trophies
    private lateinit var adapter: TrophiesWithProgressListAdapter

    override val themeNsEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // There is no fallback when the arguments or the trophies are missing, so the fragment has
        // to be created through newInstance.
        trophies = arguments?.trophies ?: throw RuntimeException()
        adapter = TrophiesWithProgressListAdapter(
            TrophyProgressView.Theme.THEME_PRIMARY_DARK,
            null
        )
    }

    private fun FragmentMatchOutputTrophiesBinding.initList() {
        trophiesRv.layoutAnimation = AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_animation_fall_up)
        trophiesRv.apply {
            adapter = this@MatchOutputTrophiesFragment.adapter
            val gridManager = GridLayoutManager(this@MatchOutputTrophiesFragment.context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Every item takes one of the three spans, so each row holds exactly three
                    // trophies.
                    override fun getSpanSize(position: Int) = 1
                }
            }

            // Nested scrolling is off, so scrolling is left to the enclosing scrolling view.
            isNestedScrollingEnabled = false
            layoutManager = gridManager

            // Three columns with 16dp converted to pixels as the spacing, matching the span count
            // above.
            addItemDecoration(GridSpacingItemDecoration(3, ScreenParameters.toPx(16f), 0, false, false))
        }

        // Submits the entries after the adapter is attached, so the fall-up layout animation plays
        // on the first layout.
        adapter.submitList(trophies.entries)
    }

    override fun initView(view: View) {
        binding {
            initList()
            aiCoachChat.bind(trophies.bubble)
        }
    }
}
