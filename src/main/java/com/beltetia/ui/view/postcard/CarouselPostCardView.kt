/*
 * Shows a carousel post card as a horizontal, snapping list of post cards, fed from the card's
 * data through a paging adapter. bind sets focusId and submits the card list; when the load
 * settles, the load-state listener scrolls to the item with that id. A scroll listener records the
 * first fully visible position, and an adapter data observer scrolls back to it after any data
 * change. The snap listener tracks the selected position and reports swipes to Tracker. Visibility
 * events are passed to VisibleItemsChecker, which forwards per-position visibility to the child
 * card views.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.postcard.CarouselPostCard
import com.beltetia.domain.utils.toAppTheme
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.enableViewPager2NestedScrolling
import com.beltetia.lib.extension.android.withLinearSpaceItemDecoration
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.Tracker.Direction.LEFT
import com.beltetia.ui.Tracker.Direction.RIGHT
import com.beltetia.ui.view.PostCardView
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker.ItemVisibleState
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.viewLifecycleOwner
import com.wdullaer.materialdatetimepicker.GravitySnapHelper
import kotlinx.android.synthetic.main.postcard_carousel.*
import kotlin.math.abs

class CarouselPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : OpenPostCardView<CarouselPostCard>(context, attrs, defStyle) {

    /**
     * Kept as a field so onItemVisible can look up child views by adapter position.
     */
    private val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    val adapter: PostCardAdapter

    init {
        // Every child card is built with the theme derived from cardTheme, or null when there is
        // none.
        val theme = cardTheme?.toAppTheme()
        adapter = PostCardAdapter(false, theme = theme)

        clipToPadding = false
        clipChildren = false

        // Handles the focus request: when a refresh has finished loading and focusId matches an
        // item's id, the list jumps to the first such item. If there is no match or no focusId,
        // the position is left alone.
        adapter.addLoadStateListener {
            val refresh = it.refresh
            if (refresh is LoadState.NotLoading) {
                focusId?.let { focusId ->
                    val targetIndex = adapter.snapshot().items.indexOfFirst { it.id == focusId }
                    if (targetIndex >= 0) {
                        recycler_view.scrollToPosition(targetIndex)
                        return@addLoadStateListener
                    }
                }
            }
        }

        recycler_view.run {
            // Tracks swipes between snapped cards
            GravitySnapHelper(Gravity.START) { position ->
                if (selectedPagePosition == position) return@GravitySnapHelper
                val direction = if (position > selectedPagePosition) LEFT else RIGHT
                val amountSwiped = abs(position - selectedPagePosition)
                selectedPagePosition = position
                Tracker.carouselSwiped(
                    direction = direction,
                    swipeCount = amountSwiped,
                    carouselGroupTitle = postCard?.data?.carouselTitle,
                    verticalPosition = postCard?.position,
                    carouselSize = this@CarouselPostCardView.adapter.itemCount,
                    context = postCard?.source
                )
            }.attachToRecyclerView(this)
            // Disable nested scrolling
            this@CarouselPostCardView.isNestedScrollingEnabled = false
            // Both the card and its inner list opt out of nested scrolling, so horizontal drags
            // stay inside the carousel.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            itemAnimator = null

            adapter = this@CarouselPostCardView.adapter
            layoutManager = linearLayoutManager

            withLinearSpaceItemDecoration(4.dp, true)

            // Each scroll state change stores the first completely visible position, which
            // restoreScrollState uses later.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()

                    scrollToPosition = firstVisibleItemPosition
                }
            })
        }

        // Any change to the adapter's data, whether changed, inserted, moved or removed, scrolls
        // back to the last recorded position.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                restoreScrollState()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                restoreScrollState()
            }

            override fun onChanged() {
                restoreScrollState()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                restoreScrollState()
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                restoreScrollState()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                restoreScrollState()
            }
        })
    }

    private val visibleItemsChecker = VisibleItemsChecker(recycler_view, ::onItemVisible)
    var scrollToPosition: Int? = 0

    override fun layout() = R.layout.postcard_carousel

    override val isNested = true

    var focusId: String? = null

    override fun setCardMargins() {
        clearMargins()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        recycler_view.enableViewPager2NestedScrolling()
    }

    /**
     * The checker reports child visibility only while this carousel is visible. Its positions are
     * cleared on hide so they start fresh when it is shown again.
     */
    override fun onVisible(visibleState: ItemVisibleState) {
        val isVisible = visibleState.isVisible
        visibleItemsChecker.isActive = isVisible

        if (!isVisible) {
            visibleItemsChecker.clearPositions()
        }
    }

    /**
     * focusId is set before submitData so the load-state listener sees it when the refresh
     * completes. A null card list is submitted as an empty list.
     */
    override fun bind(card: CarouselPostCard) {
        super.bind(card)
        focusId = card.data?.cardIdFocus
        adapter.submitData(viewLifecycleOwner.lifecycle, PagingData.from(card.data?.cards?.toList() ?: emptyList()))
    }

    /**
     * When the underlaying datasource changes, we want to keep the UI on the selected card
     */
    private fun restoreScrollState() {
        recycler_view.scrollToPosition(scrollToPosition ?: 0)
    }

    private var selectedPagePosition: Int = 0

    /**
     * Passes the state on only if the position is laid out and its view is a PostCardView.
     * Otherwise the event is dropped.
     */
    private fun onItemVisible(position: Int, visibleState: ItemVisibleState) {
        linearLayoutManager.findViewByPosition(position)?.let { it as? PostCardView<*> }?.onVisible(visibleState)
    }
}
