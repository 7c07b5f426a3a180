/*
 * Extension functions build a PaginationScrollListener, set its onLoadMore and register it on the
 * RecyclerView. They return the listener, so the caller can report results through onDataLoaded or
 * remove it. The overload that takes a config is the core: the bidirectional, end-only and
 * start-only helpers each build a PaginationConfig and call it. The single-direction helpers wrap
 * a no-argument callback that runs only for their own direction. setupPagination gathers its
 * settings through a PaginationSetup block.
 */
package com.beltetia.lib.recycler

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Extension functions for easy RecyclerView setup
fun RecyclerView.attachPagination(
    onLoadMore: (PaginationScrollListener.LoadDirection) -> Unit
): PaginationScrollListener {
    // A null layout manager or any other kind fails the safe cast and throws, because the listener
    // needs first and last visible positions.
    val layoutManager = this.layoutManager as? LinearLayoutManager
        ?: throw IllegalArgumentException("RecyclerView must use LinearLayoutManager")

    // This overload uses the default PaginationConfig and adds no detach hook, so the listener
    // stays registered until removePagination.
    val listener = PaginationScrollListener(layoutManager).apply {
        this.onLoadMore = onLoadMore
    }

    this.addOnScrollListener(listener)

    return listener
}

fun RecyclerView.attachPagination(
    config: PaginationConfig,
    onLoadMore: (PaginationScrollListener.LoadDirection) -> Unit
): PaginationScrollListener {
    val layoutManager = this.layoutManager as? LinearLayoutManager
        ?: throw IllegalArgumentException("RecyclerView must use LinearLayoutManager")

    val listener = PaginationScrollListener(layoutManager, config).apply {
        this.onLoadMore = onLoadMore
    }

    // Auto-cleanup when detached
    // On detach, the hook removes the scroll listener, and on attach it registers it again, so
    // pagination keeps working after the view is reattached.
    this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            this@attachPagination.removeOnScrollListener(listener)
            this@attachPagination.addOnScrollListener(listener)
        }
        override fun onViewDetachedFromWindow(v: View) {
            this@attachPagination.removeOnScrollListener(listener)
        }
    })

    this.addOnScrollListener(listener)

    return listener
}

/**
 * Simple pagination for bi-directional scroll
 */
fun RecyclerView.attachBidirectionalPagination(
    startThreshold: Int = 5,
    endThreshold: Int = 5,
    minimumItems: Int = 10,
    onLoadMore: (PaginationScrollListener.LoadDirection) -> Unit
): PaginationScrollListener {
    // minimumItems defaults to 10 here, while PaginationConfig's own default is 1.
    return attachPagination(
        PaginationConfig(
            startThreshold = startThreshold,
            endThreshold = endThreshold,
            enableStartLoading = true,
            enableEndLoading = true,
            minimumItemsBeforeStartLoading = minimumItems
        ), onLoadMore
    )
}

/**
 * Simple pagination for only end loading
 */
fun RecyclerView.attachEndPagination(
    threshold: Int = 5,
    onLoadMore: () -> Unit
): PaginationScrollListener {
    // Start loading is disabled, and the direction check also drops anything but END before
    // onLoadMore runs.
    return attachPagination(
        PaginationConfig(
            endThreshold = threshold,
            enableStartLoading = false,
            enableEndLoading = true
        )
    ) { direction ->
        if (direction == PaginationScrollListener.LoadDirection.END) {
            onLoadMore()
        }
    }
}

/**
 * Simple pagination for only start loading
 */
fun RecyclerView.attachStartPagination(
    threshold: Int = 5, minimumItems: Int = 10,
    onLoadMore: () -> Unit
): PaginationScrollListener {
    // endThreshold keeps its default, but end loading is disabled, so only START can reach
    // onLoadMore.
    return attachPagination(
        PaginationConfig(
            startThreshold = threshold,
            enableStartLoading = true,
            enableEndLoading = false,
            minimumItemsBeforeStartLoading = minimumItems
        )
    ) { direction ->
        if (direction == PaginationScrollListener.LoadDirection.START) {
            onLoadMore()
        }
    }
}

/**
 * Remove pagination listener manually if needed
 */
fun RecyclerView.removePagination(paginationListener: PaginationScrollListener) {
    // Only unregisters the listener. Its flags are kept, so reusing it means calling
    // addOnScrollListener and usually reset.
    this.removeOnScrollListener(paginationListener)
}

/**
 * Setup pagination with configuration DSL
 */
fun RecyclerView.setupPagination(block: PaginationSetup.() -> Unit): PaginationScrollListener {
    // Properties the block leaves unset keep PaginationSetup's defaults. An unset onLoadMore stays
    // an empty lambda, so loads do nothing.
    val setup = PaginationSetup().apply(block)
    return attachPagination(setup.getConfig(), setup.onLoadMore)
}
