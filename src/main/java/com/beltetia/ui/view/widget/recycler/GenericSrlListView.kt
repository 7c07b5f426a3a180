/*
 * Wraps a RecyclerView in a SwipeRefreshLayout and switches between the list, an empty view and an
 * error view. Construction inflates the given layout, then initView configures the empty-view
 * stub, applies the theme, installs the layout manager and creates the VisibleItemsChecker; most
 * members assume that sequence has run, and it does not run in edit mode. An adapter data observer
 * re-checks emptiness whenever the item count changes, while onListUpdate and setError decide
 * which of the three views is shown. Swipe gestures and refresh() both run the onRefresh hook and
 * then the onRefresh callback.
 */
package com.beltetia.ui.view.widget.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.globalTheme
import com.beltetia.ui.view.adapters.EmptyAdapter
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon
import com.beltetia.ui.view.widget.state.ErrorView

/**
 * View that contains a RecyclerView, an empty view, an error view and a SwipeRefreshLayout
 * To show a state you can do it manually, setting the values to the views
 */
open class GenericSrlListView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    @LayoutRes private val layoutRes: Int = R.layout.partial_generic_list
) : SwipeRefreshLayout(context, attrs) {

    /**
     * Created in initView; any use before then, or in edit mode, throws because the lateinit is
     * still unset.
     */
    private lateinit var itemsChecker: VisibleItemsChecker

    val recyclerView by lazy { findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view) }
    // Empty view, inflated from the stub on first access; to set another one call replaceEmptyView(View)
    private var _emptyView: View? = null
    val emptyView: View
        get() {
            // ViewStub.inflate removes the stub and fires onEmptyInflated, which caches the
            // inflated view; once the stub is gone, findViewById returns null and this step is
            // skipped.
            if (_emptyView == null) {
                findViewById<ViewStub>(R.id.stub_empty)?.inflate()
            }
            // Covers layouts that hold empty_view directly without a stub; if neither exists, the
            // !! below throws.
            if (_emptyView == null) _emptyView = findViewById(R.id.empty_view)
            return _emptyView!!
        }
    val errorView by lazy { findViewById<ErrorView>(R.id.error_view) }
    var onRefresh: (() -> Unit)? = null

    /**
     * The initializer writes the field without running the setter; initView assigns it again so
     * that the background and child themes are applied.
     */
    open var theme = Theme.NORMAL
        set(value) {
            field = value
            if (isInEditMode) return
            setBackgroundResource(
                when (field) {
                    Theme.DARK -> R.color.backgroundNight
                    else -> R.color.backgroundDay
                }
            )
            errorView.theme = field
            // Reading defaultEmptyView goes through emptyView, so setting the theme inflates the
            // empty stub if it is still pending.
            defaultEmptyView?.theme = field
        }

    var itemVisibleCheckerEnabled = true
        set(value) {
            // Skipping equal values avoids repeated notifyAndClearPositions calls on the checker.
            if (field == value) return
            field = value
            setItemCheckerActive(value)
        }

    var recyclerViewAdapter: RecyclerView.Adapter<*>?
        get() = recyclerView.adapter
        set(value) {
            // The observer is detached from the old adapter first, so that adapter's later changes
            // no longer toggle this view's empty state.
            recyclerViewAdapter?.unregisterAdapterDataObserver(observer)
            value?.registerAdapterDataObserver(observer)
            recyclerView.adapter = value
        }


    /**
     * Only count-changing notifications are handled; item updates and moves keep the count, so the
     * empty state stays as it is.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            checkIfEmpty()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }
    }

    init {
        View.inflate(context, layoutRes, this)
        if (!isInEditMode) initView()
    }

    /**
     * An EmptyAdapter always counts as empty; with no adapter, itemCount is null, which is not 0,
     * so the list counts as non-empty. An adapter with 0 items gives true and shows the empty
     * view; only the empty view's visibility changes here, not the list's.
     */
    private fun checkIfEmpty(): Boolean {
        val isEmpty = recyclerViewAdapter is EmptyAdapter || recyclerViewAdapter?.itemCount == 0
        emptyVisible(isEmpty)
        return isEmpty
    }

    private fun setItemCheckerActive(visible: Boolean) {
        itemsChecker.isActive = visible
        // Deactivation also calls notifyAndClearPositions on the checker.
        if (!visible) itemsChecker.notifyAndClearPositions()
    }

    /**
     * Forwards the visible state of the item at position to its view,
     * if that view implements ItemVisibleChangeListener
     */
    open fun onItemVisible(position: Int, visibleState: VisibleItemsChecker.ItemVisibleState) {
        // findViewByPosition gives null for positions that are not laid out, and then nothing is
        // forwarded.
        val view = recyclerView.layoutManager?.findViewByPosition(position) ?: return
        (view as? ItemVisibleChangeListener)?.onVisible(visibleState)
    }

    private fun onEmptyInflated(stub: ViewStub, view: View) {
        _emptyView = findViewById(R.id.empty_view)
    }

    fun initView() {
        var themeOrdinal: Int? = null
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.GenericSRLListView, defStyleAttr, 0)

            // An absent colorTheme reads as -1, which takeIf turns into null.
            themeOrdinal = ta.getInt(R.styleable.GenericSRLListView_colorTheme, -1).takeIf { it >= 0 }
            val emptyView = ta.getResourceId(R.styleable.GenericSRLListView_emptyLayout, R.layout.view_generic_list_default_empty)
            // The stub's layout must be chosen before the theme assignment below, because that
            // assignment inflates the stub.
            findViewById<ViewStub>(R.id.stub_empty)?.setLayoutResource(emptyView)
            ta.recycle()
        } else {
            findViewById<ViewStub>(R.id.stub_empty)?.setLayoutResource(R.layout.view_generic_list_default_empty)
        }

        findViewById<ViewStub>(R.id.stub_empty)?.setOnInflateListener { stub, view -> onEmptyInflated(stub, view) }

        // Order of precedence: an explicit colorTheme ordinal, then the context's global theme,
        // then NORMAL.
        theme = themeOrdinal?.let { Theme.values()[it] } ?: context.globalTheme() ?: Theme.NORMAL

        recyclerView.layoutManager = newLayoutManager()

        // onItemVisible is the callback through which the checker reports each item's state.
        itemsChecker = VisibleItemsChecker(recyclerView, this::onItemVisible)
        setItemCheckerActive(itemVisibleCheckerEnabled)
        errorView.gone()

        // Runs last, after the layout manager and checker exist, and still during construction.
        onInitView()
    }

    open fun onInitView() { }

    /**
     * Called once from init, before the subclass's own initializers have run; must give a
     * LinearLayoutManager or a subclass of it, which the visible-items checker needs.
     */
    open fun newLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    /**
     * Call after the adapter's contents change: the error view is hidden, exactly one of the empty
     * view and the list is shown, and the checker clears its positions and checks again.
     */
    fun onListUpdate() {
        val isEmpty = checkIfEmpty()
        errorView.gone()
        emptyView.visibleGone(isEmpty)
        recyclerView.visibleGone(!isEmpty)
        itemsChecker.clearPositionsAndCheck()
    }

    /**
     * Applies the list's own visibility to the checker, only while the checker feature is enabled;
     * a hidden list deactivates the checker.
     */
    fun onVisible(visibleState: VisibleItemsChecker.ItemVisibleState) {
        if (!itemVisibleCheckerEnabled) return
        setItemCheckerActive(visibleState.isVisible())
    }

    fun refresh() {
        isRefreshing = true
        // The overridable hook runs before the callback property.
        onRefresh()
        onRefresh?.invoke()
    }

    open fun onRefresh() { }

    /**
     * If the empty view already exists, it is swapped out; otherwise the uninflated stub is
     * swapped, so the stub's layout is never inflated. The new view receives the old one's layout
     * params.
     */
    fun replaceEmptyView(emptyView: View) {
        (_emptyView ?: findViewById<ViewStub>(R.id.stub_empty))?.let { stub ->
            (stub.parent as ViewGroup).apply {
                val lp = stub.layoutParams
                removeView(stub)
                addView(emptyView, lp)
                _emptyView = emptyView
            }
        }
    }

    fun scrollToTop(smooth: Boolean = true) { if (smooth) recyclerView.smoothScrollToPosition(0) else recyclerView.scrollToPosition(0) }

    fun setEmptyView(emptyView: View) {
        (_emptyView ?: findViewById<ViewStub>(R.id.stub_empty))?.let { stub ->
            (stub.parent as ViewGroup).apply {
                removeView(stub)
                _emptyView = emptyView
            }
        }
    }

    fun emptyVisible(isVisible: Boolean) { emptyView.visibleGone(isVisible) }

    val defaultEmptyView: EmptyViewWithIcon?
        get() = emptyView as? EmptyViewWithIcon

    fun onEmptyButtonClicked(listener: (View) -> Unit): Unit? = defaultEmptyView?.onButtonClicked(listener)

    fun onErrorButtonClicked(listener: (View) -> Unit) {
        errorView.onButtonClicked(listener)
    }

    /**
     * Takes effect only while the stub is uninflated; afterwards findViewById finds no stub and
     * the call does nothing.
     */
    fun setEmptyLayout(@LayoutRes resId: Int) {
        findViewById<ViewStub>(R.id.stub_empty)?.setLayoutResource(resId)
    }

    /**
     * A non-null error replaces the list only when the list is empty; with items present, the list
     * stays and the throwable goes to display(). A null error hides the error view and shows the
     * list, leaving the empty view unchanged.
     */
    fun setError(throwable: Throwable?) {
        if (throwable != null) {
            if (checkIfEmpty()) {
                errorView.setError(throwable)
                errorView.visible()
                emptyVisible(false)
                recyclerView.gone()
            } else throwable.display()
        } else {
            errorView.gone()
            recyclerView.visible()
        }
    }

    override fun setOnRefreshListener(listener: OnRefreshListener?) {
        // The swipe gesture runs refresh() first, then the listener given here.
        super.setOnRefreshListener {
            refresh()
            listener?.onRefresh()
        }
    }

    fun updateLoading(refreshing: Boolean) { isRefreshing = refreshing }
}

/** The spelling that GalleryPortraitGridView and SelectAnnotatedUsersFragment import. */
typealias GenericSRLListView = GenericSrlListView
