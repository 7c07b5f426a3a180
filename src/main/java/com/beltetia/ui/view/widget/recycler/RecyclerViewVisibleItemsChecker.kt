/*
 * Tracks which items of a RecyclerView laid out by a LinearLayoutManager are on screen by feeding
 * the view's events into the VisibleItemsChecker base class. Scroll events pass the scroll delta
 * along the list's orientation to check. Adapter insert, move and remove events are forwarded as
 * position shifts. First and last visible positions are read from the layout manager. Delayed work
 * runs on the main looper, and destroy detaches both the scroll listener and the adapter observer.
 */
package com.beltetia.ui.view.widget.recycler

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.beltetia.lib.recycler.DataSetChangeObserver

class RecyclerViewVisibleItemsChecker(
    val recyclerView: RecyclerView,
    notifier: Notifier
) : VisibleItemsChecker(notifier = notifier) {

    /**
     * The pager's child at index 0 must be a RecyclerView, otherwise the cast throws
     * ClassCastException.
     */
    constructor(viewPager2: ViewPager2, notifier: Notifier) : this(
        viewPager2.getChildAt(0) as RecyclerView,
        notifier,
    )

    override val positionsProvider: PositionsProvider = InternalPositionsProvider()
    override val timer: Timer = HandlerTimer
    private var currentAdapter: RecyclerView.Adapter<*>? = null
    private val linearLayoutManager: LinearLayoutManager

    // Scroll deltas are read along the layout manager's orientation.
    private val scrollListener by lazy {
        if (linearLayoutManager.orientation == LinearLayoutManager.VERTICAL) {
            newVerticalOnScrollListener(this)
        } else {
            newHorizontalOnScrollListener(this)
        }
    }
    private val adapterDataObserver by lazy { DataObserver() }

    init {
        // This assignment must come before addOnScrollListener, because the lazy scrollListener
        // reads linearLayoutManager when it is first built; a missing or non-linear layout manager
        // fails construction with IllegalStateException.
        linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
            ?: error("RecyclerView must have a LinearLayoutManager already set.")

        recyclerView.addOnScrollListener(scrollListener)

        registerAdapterObserver()
    }

    /**
     * Moves the observer from the tracked adapter to the view's current one, and does nothing if
     * they are the same object, so the observer is never registered twice. Positions are cleared
     * only when a previously tracked adapter is replaced; on the first registration nothing is
     * cleared. A null adapter leaves nothing registered.
     */
    private fun registerAdapterObserver() {
        val adapter = recyclerView.adapter
        if (currentAdapter != adapter) {
            currentAdapter?.unregisterAdapterDataObserver(adapterDataObserver)
            adapter?.registerAdapterDataObserver(adapterDataObserver)
            if (currentAdapter != null) {
                clearPositions()
            }
            currentAdapter = adapter
        }
    }

    final override fun onAdapterRefresh() {
        registerAdapterObserver()
    }

    /**
     * After this, the checker no longer receives scroll or adapter events;
     * refreshAdapterRegistration would register the observer again but not the scroll listener.
     */
    fun destroy() {
        recyclerView.removeOnScrollListener(scrollListener)
        currentAdapter?.unregisterAdapterDataObserver(adapterDataObserver)
        currentAdapter = null
        clearPositions()
    }

    fun refreshAdapterRegistration() {
        registerAdapterObserver()
    }

    inner class DataObserver : DataSetChangeObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            insertItems(positionStart, itemCount)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            moveItems(fromPosition, toPosition, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            removeItems(positionStart, itemCount)
        }
    }

    inner class InternalPositionsProvider : PositionsProvider {
        override fun first(): Int {
            return linearLayoutManager.findFirstVisibleItemPosition()
        }

        override fun last(): Int {
            return linearLayoutManager.findLastVisibleItemPosition()
        }
    }

    /**
     * Each call creates its own main-looper Handler, so the action always runs on the main thread.
     * The returned Cancellable removes only that call's runnable.
     */
    object HandlerTimer : Timer {
        override fun postDelayed(delay: Long, action: () -> Unit): Timer.Cancellable {
            val handler = Handler(Looper.getMainLooper())
            val runnable = Runnable { action.invoke() }
            handler.postDelayed(runnable, delay)
            return Timer.Cancellable { handler.removeCallbacks(runnable) }
        }
    }

    /**
     * @suppress
     */
    companion object {
        fun newHorizontalOnScrollListener(visibleItemsChecker: VisibleItemsChecker): RecyclerView.OnScrollListener {
            return object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    visibleItemsChecker.check(dx)
                }
            }
        }

        fun newVerticalOnScrollListener(visibleItemsChecker: VisibleItemsChecker): RecyclerView.OnScrollListener {
            return object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    visibleItemsChecker.check(dy)
                }
            }
        }
    }
}
