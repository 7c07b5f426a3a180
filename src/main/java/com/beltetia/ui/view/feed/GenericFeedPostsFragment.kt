/*
 * Shows a paged list of post cards under a toolbar whose title depends on the feed type in the
 * fragment params. Init passes that type to the view model, sets up the toolbar and list, then
 * starts observing. Paging data is submitted to the list as it arrives. A single updated card is
 * redrawn in place after it is found in the adapter snapshot.
 */
package com.beltetia.ui.view.feed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.databinding.FragmentGenericFeedPostsBinding
import com.beltetia.ui.view.base.ParamsFragment
import com.beltetia.ui.view.base.context
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GenericFeedPostsFragment : Hilt_GenericFeedPostsFragment<FragmentGenericFeedPostsBinding>(),
    ParamsFragment<GenericFeedPostsParams> {

    private val viewModel: FeedPostCardsViewModel by viewModels()

    override val isThemeNsEnabled: Boolean = true

    override fun init(binding: FragmentGenericFeedPostsBinding, view: View, savedInstanceState: Bundle?) {
        super.init(binding, view, savedInstanceState)

        viewModel.init(params.type)
        binding {
            setupView(it)
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        // Collection is scoped to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.postCardsPagingData.collect { pagingData ->
                binding {
                    it.postCardsView.submitList(pagingData)
                }
            }
        }
        viewModel.postCardUpdated.observe(viewLifecycleOwner) { card ->
            binding { it.refreshPostCard(card) }
        }
    }

    private fun FragmentGenericFeedPostsBinding.refreshPostCard(
        item: PostCard
    ) {
        // Placeholder entries in the snapshot are null and never match, and a card that isn't
        // loaded gives -1 and is skipped.
        val startIndex = postCardsView.adapter.snapshot().indexOfFirst { it?.id == item.id }
        if (startIndex >= 0) {
            // A non-null payload lets the adapter do a partial, payload-aware rebind of that row.
            postCardsView.adapter.notifyItemChanged(startIndex, Unit)
        }
    }

    private fun setupView(it: FragmentGenericFeedPostsBinding) {
        it.toolbarView.setUp(this)
        it.toolbarView.title = stringRes(
            if (params.type is GenericFeedPostsType.Match) {
                R.string.match_feed_posts_title
            } else {
                R.string.match_details_posts_header_title
            },
            it.context
        )
        setupPostCardsView(it)
    }

    private fun setupPostCardsView(it: FragmentGenericFeedPostsBinding) {
        it.postCardsView.adapter.topCardMargin = 0
    }
}
