/*
 * Shows a refreshable list of post cards for one match, identified by a slug passed through the
 * fragment's arguments. The create factory stores the slug, and onViewCreated first wires the
 * refresh and retry controls, then observes the view model's list, loading and error LiveData
 * before calling init with that slug. Every refresh or retry action calls loadData, and the public
 * methods pass visibility and scrolling straight to the list view.
 */
package com.beltetia.ui.view.matches.page

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.beltetia.lib.util.data.BundleExtraString
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import com.beltetia.ui.view.widget.state.ErrorView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_home_postcards_page.*

@AndroidEntryPoint
class MatchPageFragment : Hilt_MatchPageFragment(R.layout.fragment_home_postcards_page) {

    //region Companion
    companion object {

        /**
         * Stores the slug under "match_slug", the same key the matchSlug extension reads, so a
         * null slug reaches init as null.
         */
        fun create(matchSlug: String?): MatchPageFragment {
            return MatchPageFragment().apply {
                arguments = Bundle(1).apply {
                    putString("match_slug", matchSlug)
                }
            }
        }

        var Bundle.matchSlug: String? by BundleExtraString("match_slug")
    }
    //endregion

    //region Dependencies
    val viewModel : MatchPageViewModel by viewModels()
    //endregion

    //region Base Lifecycle
    private fun bindData(){
        // Observers use viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.postCardsLiveData.observe(viewLifecycleOwner) {
            post_cards_view?.submitList(it)
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            post_cards_view?.isRefreshing = it
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            post_cards_view?.setError(it)
        }
        // init runs only after all observers are registered; missing arguments give a null slug.
        viewModel.init(matchSlug = arguments?.matchSlug)
    }

    private fun initViews(){
        post_cards_view.setOnRefreshListener { viewModel.loadData() }
        // The error view lives inside the post cards view's own layout
        post_cards_view.findViewById<ErrorView>(R.id.error_view).onButtonClicked {
            viewModel.loadData()
        }

        // If defaultEmptyView is null, the empty state gets no retry action.
        post_cards_view.defaultEmptyView?.onButtonClicked {
            viewModel.loadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before bindData triggers the first load.
        initViews()
        bindData()
    }

    override val themeNsEnabled: Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion

    //region Methods
    fun onVisible(visibleState: VisibleItemsChecker.ItemVisibleState) {
        post_cards_view.onVisible(visibleState)
    }

    fun scrollToTop(smoothScroll: Boolean = true) {
        post_cards_view.scrollToTop(smoothScroll)
    }
    //endregion
}
