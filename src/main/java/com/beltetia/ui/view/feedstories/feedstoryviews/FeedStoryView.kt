/*
 * Base view for one feed story: it inflates a shared layout, optionally fills its view stub with a
 * subclass layout, and drives binding through the feedStory setter. Assigning a story sets up the
 * fabs view and then calls onFeedStory. Assigning null runs onPreUnbind, which resets the fabs
 * view and lets subclasses write into a lazily created save-state Bundle. Visibility callbacks
 * feed impression tracking and time-seen tracking.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.feedstories.FeedStory
import com.beltetia.lib.extension.android.isVisibleOnScreen
import com.beltetia.ui.BrandImpressionTracking
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.feedStorySeen
import com.beltetia.ui.feedStoryTappedToSeeMore
import com.beltetia.ui.view.feedstories.FeedStoryFabsView
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker

abstract class FeedStoryView<T : FeedStory>(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    @LayoutRes layoutRes: Int?
) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var presentationType: FeedStoriesPresentationType

    private var isActive = false
    var feedStory: T? = null
        set(value) {
            field = value
            // Every assignment rebinds or unbinds through setActive, even when the same story is
            // assigned again.
            setActive(value != null)
        }
    var presentationContext: Origin? = null

    var saveState: Bundle? = null

    /**
     * Creates the Bundle only on first request, so saveState stays null unless a subclass actually
     * writes state.
     */
    private fun getOrCreateSaveState(): Bundle {
        if (saveState == null) saveState = Bundle()
        return saveState!!
    }

    var position: Int = -1

    init {
        inflate(context, R.layout.layout_feed_story, this)

        clipChildren = false

        // A null layoutRes leaves the view stub uninflated, so only the base layout is shown.
        layoutRes?.let { layoutId ->
            findViewById<ViewStub>(R.id.view_stub).apply {
                setLayoutResource(layoutId)
                inflate()
            }
        }
    }

    open fun onSaveState(saveState: () -> Bundle) = Unit
    open fun onUnbind(saveState: () -> Bundle) = Unit

    /**
     * Returns null if the subclass never invokes the supplier passed to onSaveState.
     */
    fun saveState(): Bundle? {
        onSaveState { getOrCreateSaveState() }
        return saveState
    }

    @CallSuper
    open fun onPreUnbind(saveState: () -> Bundle) {
        findViewById<FeedStoryFabsView>(R.id.fabs_view).unbind()
        // The context is cleared only when no story is set, so setActive(false) with a story still
        // assigned keeps it.
        if (feedStory == null) presentationContext = null
        direction = 0

        onSaveState(saveState)
        onUnbind(saveState)
    }

    val requirePresentationContext: Origin
        get() = presentationContext!!

    @CallSuper
    open fun onPreFeedStory(feedStory: T, savedState: Bundle?) {
        findViewById<FeedStoryFabsView>(R.id.fabs_view).apply {
            // Throws if presentationContext was not set before the story was assigned.
            presentationContext = requirePresentationContext
            source = feedStory.source
            like = feedStory.like
            this.feedStory = feedStory
            sharing = feedStory.sharing
            isEnabled = true
            visibility = View.VISIBLE
        }

        onFeedStory(feedStory, savedState)
    }

    abstract fun onFeedStory(feedStory: T, savedState: Bundle?)

    fun isActive() = isActive
    fun setActive(value: Boolean) {
        isActive = value

        // Every other combination, including activating with no story, takes the unbind path.
        if (feedStory != null && value) {
            onPreFeedStory(feedStory!!, saveState)
        } else {
            onPreUnbind { getOrCreateSaveState() }
        }
    }

    private var direction: Int = 0

    private fun trackItem(visibleState: VisibleItemsChecker.ItemVisibleState, position: Int) {
        val feedStory = feedStory ?: return

        BrandImpressionTracking.track(
            brandImpression = feedStory.brandImpression,
            view = getBrandImpressionView(),
            visibleState = visibleState,
            source = feedStory.source
        )

        visibleState.asVisible?.let { visible ->
            // Start tracking
            if (visible.asTimed != null) return@let
            if (!isVisibleOnScreen()) return

            visible.checkTimed()
            direction = visible.direction
        }

        visibleState.asNotVisible?.let { notVisible ->
            // Perform tracking
            notVisible.asTimed?.let { timed ->
                val timeSeenInMillis = System.currentTimeMillis() - timed.timestamp
                Tracker.feedStorySeen(feedStory, timeSeenInMillis, position, direction)
                direction = 0
            }
        }
    }

    open fun getBrandImpressionView(): View = this

    @CallSuper
    open fun onItemVisible(visibleState: VisibleItemsChecker.ItemVisibleState, position: Int) {
        trackItem(visibleState, position)
    }

    /** Retrieve the object */
    val requireFeedStory: T
        get() = feedStory!!

    // Wraps a click handler so that the tap is tracked before the handler runs
    fun trackOnClick(block: (View) -> Unit): (View) -> Unit = { view ->
        feedStory?.let {
            Tracker.feedStoryTappedToSeeMore(it)
        }
        block(view)
    }

    /**
     * Clears earlier state first so the returned Bundle holds only what this unbind wrote, then
     * detaches it from the view. Returns null when nothing was saved.
     */
    fun unbind(): Bundle? {
        saveState = null
        this.unbindFeedStory()
        val _saveState = saveState
        saveState = null
        return _saveState
    }

    private fun unbindFeedStory() {
        feedStory = null
    }

    fun updateUi() {
        // Rebinds the current story without saved state, and skips the fabs setup done in
        // onPreFeedStory.
        feedStory?.let { onFeedStory(it, null) }
    }
}
