/*
 * Lists matches for a team during onboarding so the user can pick one or skip the step. Views are
 * wired in onViewCreated, and the view model's live data is observed there, once per view. Its
 * results, loading state and errors go to update, updateLoading and display. Picking a
 * match that has a slug, tapping skip, or receiving an empty list all leave through the Navigator,
 * which the host must assign first.
 */
package com.beltetia.ui.view.onboarding.mi.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.UserMatch
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.observeViewAll
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.animation.ViewAnimations
import com.beltetia.ui.extension.display
import com.beltetia.ui.references.button_skip
import com.beltetia.ui.references.lottie_loading
import com.beltetia.ui.references.recycler_view
import com.beltetia.ui.references.toolbar_view
import com.beltetia.ui.view.base.ParamsFragment
import com.beltetia.ui.view.media.selectmatch.SelectMatchAdapter
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.viewLifecycleOwner
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MatchInputPrimerListFragment :
    Hilt_MatchInputPrimerListFragment(R.layout.fragment_list_match_stats),
    ParamsFragment<MatchInputPrimerListParams> {

    override val isThemeNsEnabled: Boolean
        get() = true

    lateinit var navigator: Navigator

    /**
     * Built on first access in initViews, which is when params.teamSlug is read, and taps on items
     * whose match has no slug do nothing.
     */
    private val adapter by lazy {
        SelectMatchAdapter(params.teamSlug) { _, item, _ ->
            item.match.slug?.let {
                Tracker.onboardingFixtureListMatchSelected()
                navigator.onMatchSelected(matchSlug = it)
            }
        }
    }

    private val viewModel: MatchInputPrimerListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        observeData()
        Tracker.onboardingFixtureListShown()
    }

    private fun initViews(view: View) {
        view.toolbar_view.setUp(this)
        view.recycler_view.withLinearLayoutManager().setAdapter(adapter)
        view.button_skip.setOnClickListener {
            navigator.onSkip()
        }
        ViewAnimations.animateSlide(view.button_skip, ANIMATION_IN_SLIDE_DURATION)
    }

    private fun observeData() {
        observeViewAll(
            viewModel.liveData,
            this,
            { update(this, it) },
            { updateLoading(this, it) },
            { it.display() }
        )
    }

    private fun update(view: View, list: List<Match>) {
        // With no matches there is nothing to choose, so the step is skipped automatically and
        // tracked as a skip instead of showing an empty list.
        if (list.isEmpty()) {
            Tracker.onboardingFixtureListSkipped()
            navigator.onSkip()
        } else {
            // The list is reversed before display, so [A, B, C] from the view model appears as C,
            // B, A. Each match is wrapped with a null second value and submitted as one static
            // page tied to the view's lifecycle.
            adapter.submitData(view.viewLifecycleOwner.lifecycle,
                PagingData.from(
                    list.reversed().map {
                        UserMatch(it, null)
                    }
                )
            )
        }
    }

    /**
     * The loading animation and the list are never visible at the same time.
     */
    private fun updateLoading(view: View, loading: Boolean) {
        view.lottie_loading.visibleGone(loading)
        view.recycler_view.visibleGone(loading.not())
    }

    companion object {
        private const val ANIMATION_IN_SLIDE_DURATION = 600L
    }

    interface Navigator {
        fun onMatchSelected(matchSlug: String)
        fun onSkip()
    }
}
