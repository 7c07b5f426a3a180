/*
 * Shows a feed post's reaction summary above a scrolling list of the users who reacted. init first
 * builds the user adapter and end-of-list pagination through initView, then observes two view
 * model streams. The first sets the title to the total count, rebuilds one text view per reaction
 * kind, and sends a one-time analytics event. The second turns each reaction into a user row and
 * submits it, while its loading state drives a footer row. The per-kind count views are added to
 * the root layout and tracked only through containerCount's referencedIds.
 */
package com.beltetia.ui.view.feedposts.reactions

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.feedposts.FeedPostReactions
import com.beltetia.domain.models.feedposts.emoji
import com.beltetia.domain.models.withContext
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.pluralRes
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.recycler.attachEndPagination
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.FragmentFeedPostReactionsListBinding
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.postReactionsDetailShown
import com.beltetia.ui.view.adapters.ErrorLoadingAdapter
import com.beltetia.ui.view.base.ParamsFragment
import com.beltetia.ui.view.base.context
import com.beltetia.ui.view.base.observeBindingAll
import com.beltetia.ui.view.followables.FollowUserItemView
import com.beltetia.ui.view.followables.FollowableListAdapter
import com.beltetia.ui.view.user.UserListItemView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedPostReactionsFragment :
    Hilt_FeedPostReactionsFragment<FragmentFeedPostReactionsListBinding>(),
    ParamsFragment<FeedPostReactionsParams> {

    companion object {
        val SOURCE = ViewOrigin.FEED_POST_REACTIONS
    }

    override val themeNsEnabled: Boolean = true

    /**
     * Keeps the shown event from being re-sent on every liveData emission; it resets only when a
     * new fragment instance is created.
     */
    private var tracked: Boolean = false

    private val viewModel: FeedPostReactionsViewModel by viewModels()
    private lateinit var followableListAdapter: FollowableListAdapter

    /**
     * A footer placed after the user rows; its loading flag is set from reactionsLiveData's
     * onLoading callback.
     */
    private val loadingAdapter = ErrorLoadingAdapter(
        onErrorRetry = { },
    )

    /**
     * Index and row view are ignored; a user with no deeplink does nothing because of the safe
     * call.
     */
    private val onUserClick: (Int, FollowUserItemView.Wrapper, View) -> Unit = { _, wrapper, _ ->
        wrapper.deeplink?.execute(
            requireContext(),
            SOURCE,
        )
    }

    override fun init(vb: FragmentFeedPostReactionsListBinding, view: View) {
        // Must run before the observers, because the reactions callback uses the lateinit
        // followableListAdapter and would throw if it were still unset.
        initView(vb)
        // A null totalCount falls back to 0, so the plural title still resolves.
        viewModel.liveData.observeBindingAll(this, { data ->
            textTitle.text = R.plurals.utility_reactions_count.pluralRes(
                requireContext(),
                data.reactions.totalCount ?: 0,
            )
            // A null kindCounts map is treated as empty, which hides the count row.
            updateReactionCounts(vb, data.reactions.kindCounts ?: emptyMap())
            if (!tracked) {
                Tracker.postReactionsDetailShown(params.source, data.toFeedPost())
                tracked = true
            }
        })

        // Each emission is wrapped in PagingData.from as one static page that replaces the
        // adapter's contents, so loading more pages is driven by attachEndPagination, not by a
        // PagingSource.
        viewModel.reactionsLiveData.observeBindingAll(this, fn = { data ->
            followableListAdapter.submitData(
                lifecycle = viewLifecycleOwner.lifecycle,
                pagingData = PagingData.from(
                    data.map { model ->
                        FollowUserItemView.Wrapper.FeedPostReaction(
                            model.user,
                            model.reaction,
                        )
                    }
                ),
            )
        }, onLoading = { loading ->
            loadingAdapter.loading = loading
        })
    }


    fun initView(binding: FragmentFeedPostReactionsListBinding) {
        followableListAdapter = FollowableListAdapter(
            params.source.withContext(SOURCE),
            currentUserInteractor.requireUser,
            UserListItemView.Config.DEFAULT,
            onUserClick,
        )

        // plus joins the two adapters so the loading footer always follows the last user row.
        binding.recyclerView.withLinearLayoutManager().withDividerItemDecoration(
            R.attr.itemListDivider24.resolveResId(binding.context),
        ).adapter = followableListAdapter.plus(loadingAdapter)

        // Reaching the end of the list calls viewModel.load(), and the returned pagination handle
        // is passed to the view model so it can control that pagination.
        binding.recyclerView.attachEndPagination { viewModel.load() }.also { pagination ->
            viewModel.init(pagination)
        }
    }

    @SuppressLint("SetTextI18n", "ResourceType")
    private fun updateReactionCounts(
        binding: FragmentFeedPostReactionsListBinding,
        kindCounts: Map<FeedPostReactions.ReactionKind, Int>,
    ) {
        // remove old views
        binding.containerCount.referencedIds?.forEach {
            // The count views were added to the root layout, not to the helper, so they are
            // removed from the root by id; an id with no view is skipped.
            binding.root.findViewById<View>(it)?.let { view ->
                binding.root.removeView(view)
            }
        }

        // hide container if empty
        if (kindCounts.isEmpty()) {
            binding.containerCount.visibility = View.GONE
            // Clearing the ids means the next call has no stale ids to look up.
            binding.containerCount.referencedIds = IntArray(0)
            return
        } else {
            binding.containerCount.visibility = View.VISIBLE
        }

        // Sorting orders the chips by count, so counts A=5, B=2 and C=9 give the order C 9, A 5, B
        // 2, and that id order sets the helper's layout order.
        binding.containerCount.referencedIds = kindCounts.entries
            // order entries so the biggest kind count is first
            .sortedByDescending { it.value }
            .map { (kind, count) ->
                // add new views
                AppCompatTextView(binding.context).apply {
                    style(R.style.FeedPostReactionsCount)
                    // A generated id is needed because the helper can only reference views by id.
                    id = View.generateViewId()
                    text = "${kind.emoji} $count"
                }.also { newView ->
                    binding.root.addView(
                        newView,
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ),
                    )
                }
            }
            .map { it.id }
            .toIntArray()
    }
}
