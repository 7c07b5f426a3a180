/*
 * Watches a RecyclerView laid out by a LinearLayoutManager and asks for more items when the user
 * scrolls near either end. On each scroll, onScrolled reads the item count and the first and last
 * visible positions. checkLoadAtStart and checkLoadAtEnd then compare those with the
 * PaginationConfig thresholds and call onLoadMore with a direction. Each direction has a loading
 * flag, set before the callback so one request goes out per page, and a reached flag. The caller
 * reports results back through onDataLoaded, and reset clears everything. The RecyclerView
 * extensions build the listener, register it and, for one-sided use, filter the callback.
 */
package com.beltetia.lib.recycler

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val config: PaginationConfig = PaginationConfig(),
) : RecyclerView.OnScrollListener() {

    /**
     * Tells which end a request is for; it is passed to onLoadMore and expected back in
     * onDataLoaded.
     */
    enum class LoadDirection { START, END }

    /**
     * Set just before onLoadMore fires for that end. It is cleared by onDataLoaded, by a rise in
     * item count or by reset, and while it is true no further request goes out for that end.
     */
    private var isLoadingAtStart: Boolean = false
    private var isLoadingAtEnd: Boolean = false

    /**
     * Set by onDataLoaded when the loader reports no more data; after that, that end sends no
     * requests until onDataLoaded reports more data or reset is called.
     */
    private var hasReachedStart: Boolean = false
    private var hasReachedEnd: Boolean = false

    /**
     * Highest item count seen since the last reset, used to notice that new items have arrived.
     */
    private var previousTotalCount: Int = 0

    /**
     * If this is null, the loading flag is still set, so nothing more is requested until
     * onDataLoaded, a count increase or reset.
     */
    var onLoadMore: ((LoadDirection) -> Unit)? = null

    fun isLoading(): Boolean = isLoadingAtStart || isLoadingAtEnd

    fun isLoading(direction: LoadDirection): Boolean = when(direction) {
        LoadDirection.START -> isLoadingAtStart
        LoadDirection.END -> isLoadingAtEnd
    }

    /**
     * The reached flag is overwritten on every call, so hasMoreData true re-opens a direction that
     * an earlier false had closed.
     */
    fun onDataLoaded(direction: LoadDirection, hasMoreData: Boolean) {
        when(direction) {
            LoadDirection.START -> {
                isLoadingAtStart = false
                hasReachedStart = !hasMoreData
            }
            LoadDirection.END -> {
                isLoadingAtEnd = false
                hasReachedEnd = !hasMoreData
            }
        }
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        super.onScrolled(recyclerView, dx, dy)

        val totalItemCount = layoutManager.itemCount
        val visibleItemCount = recyclerView.childCount

        // With no items nothing is requested, so the first page must be loaded by other means.
        if (totalItemCount == 0) {
            return
        }

        // Reset loading state if the list got longer
        if (totalItemCount > previousTotalCount) {
            // Any increase clears both flags, even if only one end asked for data. For example, if
            // the count goes from 20 to 40, both ends may fire again in this same pass.
            isLoadingAtStart = false
            isLoadingAtEnd = false
            previousTotalCount = totalItemCount
        }

        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        checkLoadAtStart(firstVisiblePosition, totalItemCount)
        checkLoadAtEnd(lastVisiblePosition, totalItemCount, visibleItemCount)
    }

    private fun checkLoadAtStart(
        firstVisiblePosition: Int,
        totalItemCount: Int,
    ) {
        if (isLoadingAtStart || hasReachedStart || !config.enableStartLoading) {
            return
        }

        // With the default threshold of 5, a first visible position from 0 to 5 triggers, but only
        // if the list holds at least minimumItemsBeforeStartLoading items.
        if (firstVisiblePosition <= config.startThreshold &&
            totalItemCount >= config.minimumItemsBeforeStartLoading) {
            isLoadingAtStart = true
            onLoadMore?.invoke(LoadDirection.START)
        }
    }

    private fun checkLoadAtEnd(
        lastVisiblePosition: Int,
        totalItemCount: Int,
        visibleItemCount: Int,
    ) {
        if (isLoadingAtEnd || hasReachedEnd || !config.enableEndLoading) {
            return
        }

        // Counts the items after the last visible one: 50 items with position 44 last visible
        // gives 50 - 44 - 1 = 5, which meets the default threshold of 5.
        val itemsRemaining = totalItemCount - lastVisiblePosition - 1

        // The second test also fires when every item fits on screen, so a short first page still
        // leads to a request for more.
        if (itemsRemaining <= config.endThreshold ||
            (totalItemCount in 1..visibleItemCount)) {
            isLoadingAtEnd = true
            onLoadMore?.invoke(LoadDirection.END)
        }
    }

    /**
     * Because previousTotalCount returns to 0, any nonzero count on the next scroll counts as an
     * increase.
     */
    fun reset() {
        isLoadingAtStart = false
        isLoadingAtEnd = false
        hasReachedStart = false
        hasReachedEnd = false
        previousTotalCount = 0
    }
}

fun RecyclerView.attachPagination(
    onLoadMore: (PaginationScrollListener.LoadDirection) -> Unit,
): PaginationScrollListener {
    // A null or non-linear layout manager makes this throw IllegalArgumentException. This overload
    // uses the default config and never removes the listener itself.
    val manager = layoutManager as? LinearLayoutManager
        ?: throw IllegalArgumentException("RecyclerView must use LinearLayoutManager")

    val listener = PaginationScrollListener(manager)
    listener.onLoadMore = onLoadMore
    addOnScrollListener(listener)
    return listener
}

fun RecyclerView.attachPagination(
    config: PaginationConfig,
    onLoadMore: (PaginationScrollListener.LoadDirection) -> Unit,
): PaginationScrollListener {
    val manager = layoutManager as? LinearLayoutManager
        ?: throw IllegalArgumentException("RecyclerView must use LinearLayoutManager")

    val listener = PaginationScrollListener(manager, config)
    listener.onLoadMore = onLoadMore

    // Drop the scroll listener while the view is detached from its window
    // On detach, this callback removes the scroll listener; on attach, it registers it once again.
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            removeOnScrollListener(listener)
            addOnScrollListener(listener)
        }

        override fun onViewDetachedFromWindow(view: View) {
            removeOnScrollListener(listener)
        }
    })

    addOnScrollListener(listener)
    return listener
}

/**
 * Both directions are enabled, and minimumItems defaults to 10 here rather than the config default
 * of 1.
 */
fun RecyclerView.attachBidirectionalPagination(
    startThreshold: Int = 5,
    endThreshold: Int = 5,
    minimumItems: Int = 10,
    onLoadMore: (PaginationScrollListener.LoadDirection) -> Unit,
): PaginationScrollListener = attachPagination(
    PaginationConfig(
        startThreshold = startThreshold,
        endThreshold = endThreshold,
        enableStartLoading = true,
        enableEndLoading = true,
        minimumItemsBeforeStartLoading = minimumItems,
    ),
    onLoadMore,
)

/**
 * Start loading is off in the config, and the lambda also passes on only END requests.
 */
fun RecyclerView.attachEndPagination(
    threshold: Int = 5,
    onLoadMore: () -> Unit,
): PaginationScrollListener = attachPagination(
    PaginationConfig(
        endThreshold = threshold,
        enableStartLoading = false,
        enableEndLoading = true,
    ),
) { direction ->
    if (direction == PaginationScrollListener.LoadDirection.END) {
        onLoadMore()
    }
}

/**
 * End loading is off, and only START requests reach onLoadMore.
 */
fun RecyclerView.attachStartPagination(
    threshold: Int = 5,
    minimumItems: Int = 10,
    onLoadMore: () -> Unit,
): PaginationScrollListener = attachPagination(
    PaginationConfig(
        startThreshold = threshold,
        enableStartLoading = true,
        enableEndLoading = false,
        minimumItemsBeforeStartLoading = minimumItems,
    ),
) { direction ->
    if (direction == PaginationScrollListener.LoadDirection.START) {
        onLoadMore()
    }
}

/**
 * Removes only the scroll listener; an attach-state callback added by the config overload stays
 * registered and adds the scroll listener back when the view is next attached.
 */
fun RecyclerView.removePagination(paginationListener: PaginationScrollListener) {
    removeOnScrollListener(paginationListener)
}

/**
 * Runs block on a fresh PaginationSetup, then attaches with its config and callback.
 */
fun RecyclerView.setupPagination(block: PaginationSetup.() -> Unit): PaginationScrollListener {
    val setup = PaginationSetup()
    setup.block()
    return attachPagination(setup.getConfig(), setup.onLoadMore)
}
