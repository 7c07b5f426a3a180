/*
 * Tracks which adapter positions of a RecyclerView with a LinearLayoutManager come into and go out
 * of view, and reports each change to a listener. A scroll listener picked by orientation calls
 * checkVisibleItems, which compares the new first and last visible positions with the stored ones,
 * creates a Visible state for each newly shown position and sends a NotVisible for each one that
 * left. Each Visible holds keyed statuses that callers move from unconfirmed through timed,
 * confirmed and completed, with delayed Handler callbacks cancelled when the item leaves or is
 * confirmed. Nothing is checked until isActive is set to true.
 */
package com.beltetia.ui.view.widget.recycler

import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.max
import kotlin.math.min

/**
 * A null state, such as a position with no stored entry, counts as not visible.
 */
fun VisibleItemsChecker.ItemVisibleState?.isVisible(): Boolean {
    return this?.isVisible ?: false
}

/** A checker on this list; the layout manager must already be set. */
fun RecyclerView.visibleItemsChecker(
    listener: (by: Int, obj: VisibleItemsChecker.ItemVisibleState) -> Unit
): VisibleItemsChecker = VisibleItemsChecker(this, listener)

/** A checker on the pages of this pager, through its inner RecyclerView. */
fun ViewPager2.visibleItemsChecker(
    listener: (by: Int, obj: VisibleItemsChecker.ItemVisibleState) -> Unit
): VisibleItemsChecker = VisibleItemsChecker(this, listener)

/**
 * The listener receives the position first, then the state; it is called once for each item that
 * leaves view and on every check of each visible item not yet completed.
 */
class VisibleItemsChecker(recyclerView: RecyclerView,
                          val listener: (by: Int, obj: ItemVisibleState) -> Unit) {

    // Read once at construction, so the layout manager must be set beforehand and a later
    // replacement is not seen; any manager that is not a LinearLayoutManager throws here.
    private val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
        ?: throw RuntimeException("RecyclerView must have a LinearLayoutManager already set.")

    // Relies on the pager's first child being its inner RecyclerView.
    constructor(viewPager2: ViewPager2, listener: (by: Int, obj: ItemVisibleState) -> Unit)
            : this(viewPager2.getChildAt(0) as RecyclerView, listener)

    // Lazy so it is built only when init registers it, after linearLayoutManager is set; vertical
    // lists pass dy and horizontal ones dx as the direction.
    private val scrollListener: RecyclerView.OnScrollListener by lazy {
        if (linearLayoutManager.orientation == LinearLayoutManager.VERTICAL) {
            newVerticalOnScrollListener(this@VisibleItemsChecker)

        } else {
            newHorizontalOnScrollListener(this@VisibleItemsChecker)
        }
    }

    // Turning it on runs a check at once so items already on screen get reported; turning it off
    // only stops later checks and keeps the stored states.
    var isActive: Boolean = false
        set(value) {
            field = value
            if (value) {
                checkVisibleItems()
            }
        }

    /** Function form of the [isActive] setter, for callers that call setActive. */
    @JvmName("setActiveTo")
    fun setActive(active: Boolean) {
        isActive = active
    }
    // -1 here together with lastVisible at -1 means no range is recorded, which checkVisibleItems
    // treats as a first pass.
    var firstVisible: Int = -1
        private set
    var lastVisible: Int = -1
        private set

    // Indexed by adapter position; null means the position is not in view or was never seen. It
    // grows through setSafe and is emptied by clearPositions.
    private val itemsVisibleStates: ArrayList<ItemVisibleState.Visible?> = arrayListOf()

    init {
        recyclerView.addOnScrollListener(scrollListener)
    }

    // Starts a fresh Visible whose default key is First, replacing any state held at that
    // position.
    private fun addFirstVisible(position: Int, by: Int) {
        val visibleState = ItemVisibleState.Visible.newInstance(by)
        itemsVisibleStates.setSafe(position, visibleState)
    }

    private fun notifyNotVisible(position: Int, by: Int) {
        // The NotVisible shares the leaving Visible's status map, so the listener can still read
        // its statuses and timestamps; it is sent before the slot is emptied.
        listener(position, ItemVisibleState.NotVisible.newInstance(itemsVisibleStates.getOrNull(position)?.asVisible, by).also { it.position = position })
        // Pending delayed callbacks are cancelled so no post fires for an item that is out of
        // view.
        itemsVisibleStates.getOrNull(position)?.clearPosts()
        itemsVisibleStates.setSafe(position, null)
    }

    // direction is the scroll delta from the listener, or 0 for direct calls; it is stored only on
    // newly visible states.
    fun checkVisibleItems(direction: Int = 0) {
        if (!isActive) {
            return
        }

        val firstVisible = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisible = linearLayoutManager.findLastVisibleItemPosition()

        // A negative position means nothing is laid out, for example with an empty adapter, so
        // every stored item is reported gone and the new values are stored as the range.
        if (firstVisible < 0 || lastVisible < 0) {
            notifyAndClearPositions()
            this.firstVisible = firstVisible
            this.lastVisible = lastVisible
            return
        }


        // First pass, or the first one after clearPositions: every visible position gets a new
        // state.
        if (this.firstVisible == -1 && this.lastVisible == -1) {
            if(firstVisible <= lastVisible) {
                (firstVisible..lastVisible).forEach { i -> // First time
                    addFirstVisible(i, direction)
                }
            }
        } else {

            // Check the first visible

            val firstVisiblePositionsDiff = this.firstVisible - firstVisible
            // The range start moved back, so items appeared at the start. Old 5..9 to new 3..7
            // adds 3 and 4; capping at lastVisible makes a jump from 5..9 to 0..2 add only 0..2.
            if (firstVisiblePositionsDiff > 0) {
                val end = min(lastVisible, this.firstVisible - 1)
                if (firstVisible <= end) {
                    (firstVisible..end).forEach { i ->
                        addFirstVisible(i, direction)
                    }
                }

            } else if (firstVisiblePositionsDiff < 0) {
                // The range start moved forward, so the old leading items left. Old 3..7 to new
                // 5..9 reports 3 and 4; capping at the old last makes a jump from 0..2 to 10..12
                // report only 0..2.
                val end = min(firstVisible - 1, this.lastVisible)

                ((this.firstVisible)..end).forEach { i ->
                    notifyNotVisible(i, 0)
                }
            }

            // Check the last visible

            val lastVisiblePositionsDiff = this.lastVisible - lastVisible
            // The range end moved back, so trailing items left. Old 5..9 to new 3..7 reports 8 and
            // 9; starting no lower than the old first keeps a position from being reported twice
            // after the leading check.
            if (lastVisiblePositionsDiff > 0) {
                val start = max(lastVisible + 1, this.firstVisible)

                ((start)..(this.lastVisible)).forEach { i ->
                    notifyNotVisible(i, 0)
                }
            } else if (lastVisiblePositionsDiff < 0) {
                // The range end moved forward, so items appeared at the end. Old 3..7 to new 5..9
                // adds 8 and 9; a jump from 0..2 to 10..12 starts at 10, not 3.
                val start = max(firstVisible, this.lastVisible + 1)
                if (start <= lastVisible) {
                    (start..lastVisible).forEach { i ->
                        addFirstVisible(i, direction)
                    }
                }
             }
        }

        (firstVisible..lastVisible).forEach { i ->
            itemsVisibleStates.getOrNull(i)?.check(listener, i)
        }

        // Stored only after the loop above, which calls check on each visible state and so invokes
        // the listener on every scroll for each position not yet completed; the comparisons need
        // the old range until this point.
        this.firstVisible = firstVisible
        this.lastVisible = lastVisible
    }


    // Cancels pending posts and drops every state without telling the listener; the reset to -1
    // makes the next check a first pass.
    fun clearPositions() {
        itemsVisibleStates.forEach { it?.clearPosts() }
        itemsVisibleStates.clear()
        firstVisible = -1
        lastVisible = -1
    }

    // Reports each position now in view again as a new Visible with the First status, provided
    // isActive is true.
    fun clearPositionsAndCheck() {
        clearPositions()
        checkVisibleItems()
    }

    // Reports each stored visible position as NotVisible before clearing; the range guard skips
    // this when no valid range was stored.
    fun notifyAndClearPositions() {
        if (firstVisible > -1 && lastVisible > -1 && firstVisible <= lastVisible) {
            (firstVisible..lastVisible).forEach { i ->
                notifyNotVisible(i, 0)
            }
        }
        clearPositions()
    }

    /** Util for [VisibleItemsChecker] */
    fun <T> ArrayList<T>.setSafe(index: Int, element: T) {
        // Pads with nulls up to and including index, then writes: size 2 and index 4 adds three
        // nulls to reach size 5 before setting slot 4. The null cast suits the nullable element
        // type used here.
        val elementCount = this.size
        if (elementCount <= index) {
            (elementCount..index).forEach {
                add(null as T)
            }
        }
        this[index] = element
    }

    // Base of the two states handed to the listener; the status getters give false for NotVisible,
    // and Visible answers them with its own overrides.
    sealed class ItemVisibleState private constructor(val direction: Int) {

        /**
         * The adapter position the checker last reported this state for, or -1 before that.
         */
        var position: Int = -1
            /**
             * Set by the checker just before it calls the listener.
             */
            internal set

        val asNotVisible: NotVisible? get() = this as? NotVisible
        val asVisible: Visible? get() = this as? Visible

        open val isConfirmed: Boolean get() = asVisible?.isConfirmed ?: false
        val isVisible: Boolean get() = this is Visible
        open val isCompleted: Boolean get() = asVisible?.isCompleted ?: false
        open val isFirst: Boolean get() = asVisible?.isFirst ?: false

        /**
         * The state sent when a position leaves view; its direction is the by value given to
         * notifyNotVisible, which this class passes as 0.
         */
        class NotVisible private constructor(from: Visible?, direction: Int): ItemVisibleState(direction) {

            /**
             * The same map object as the Visible it came from, not a copy, so changes made later
             * through that Visible show here too.
             */
            private val statusMap: HashMap<String?, Visible.Status>? = from?.statusMap

            companion object {
                /**
                 * Shared instance with no status map, returned by get(false); its status getters
                 * return null.
                 */
                val INSTANCE: NotVisible = NotVisible(null, 0)

                internal fun newInstance(from: Visible? = null, direction: Int = 0): NotVisible {
                    return NotVisible(from, direction)
                }
            }

            val status: Visible.Status? get() = getStatus()

            /**
             * Only an Unconfirmed status with a timestamp counts as timed; First and notTimed hold
             * -1 and give null.
             */
            val asTimed: Visible.Status.Unconfirmed? get() = asTimed()

            fun getStatus(key: String? = null): Visible.Status? {
                return statusMap?.get(key)
            }

            fun asTimed(key: String? = null): Visible.Status.Unconfirmed? {
                return (getStatus(key) as? Visible.Status.Unconfirmed)
                    ?.takeIf { it.hasTime }
            }

        }

        /**
         * The state of an item in view, stored by position and sent to the listener again on each
         * check until every key is completed.
         */
        class Visible private constructor(direction: Int): ItemVisibleState(direction) {

            companion object {
                internal fun newInstance(direction: Int = 0): Visible {
                    return Visible(direction)
                }
            }

            /**
             * Keys let one item track several separate statuses; the null key is the default, and
             * it starts as First so the first check can be told apart.
             */
            internal val statusMap = HashMap<String?, Status>().apply {
                put(null, Status.First)
            }

            val status: Status get() = getStatus()

            val time: Long get() = getTime()

            val asTimed: Status.Unconfirmed? get() = asTimed()

            /**
             * Returns false and skips the listener once all keys are completed.
             */
            internal fun check(listener: Function2<Int, ItemVisibleState, Unit>, position: Int): Boolean {

                if (this.isCompleted) {
                    return false
                }

                this.position = position
                listener(position, this)

                // After the listener has seen First once, the default key becomes plain
                // unconfirmed, so isFirst holds for a single report only.
                if (isFirst) { // First time check, reset with initial values without complicating state
                    unconfirm()
                }

                return true
            }

            /**
             * Starts a timer for the key unless it is confirmed or already timing. A new
             * Unconfirmed records the current time in milliseconds and, if post is given,
             * schedules it after delay ms on that status's own Handler.
             */
            fun checkTimed(key: String? = null,
                           delay: Long = 0,
                           post: (() -> Unit)? = null): Visible {

                when (val status: Status? = getStatus(key)) {
                    is Status.Confirmed -> return this
                    is Status.Unconfirmed -> {
                        // A positive timestamp means a timer is already running, so repeated calls
                        // keep the original start time.
                        if (status.timestamp > 0) return this
                        status.clearPosts()
                    }
                    else -> Unit
                }

                val timedCheck = Status.Unconfirmed(true).apply {
                    if (post != null) {
                        handler.postDelayed({ post() }, delay)
                    }
                }

                put(timedCheck, key)

                return this
            }

            /**
             * Like checkTimed(key, delay, post), and also runs start at once when a new timer
             * begins, that is when the key is neither confirmed nor already timing.
             */
            fun checkTimed(key: String?, delay: Long, start: () -> Unit, post: () -> Unit): Visible {
                // getStatus inserts missing keys as unconfirmed, so start also runs for a key
                // never used before.
                val startsTimer = when (val status = getStatus(key)) {
                    is Status.Unconfirmed -> status.timestamp <= 0
                    else -> false
                }
                if (startsTimer) start()
                return checkTimed(key, delay, post)
            }

            /**
             * Cancels the delayed callbacks of all unconfirmed keys of this item; confirmed and
             * completed keys have none.
             */
            fun clearPosts() {
                statusMap.values.forEach { u: Status ->
                    when (u) {
                        is Status.Unconfirmed -> {
                            u.clearPosts()
                        }
                        else -> Unit
                    }
                }
            }

            /**
             * Drops a running timer and its callback by resetting the key to untimed, unless the
             * key is confirmed.
             */
            fun clearTime(key: String? = null): Visible {
                if (this.isConfirmed(key)) return this
                unconfirm(key)
                return this
            }

            /**
             * Goes through confirm first so any pending callback is cancelled, then marks the key
             * Completed.
             */
            fun complete(key: String? = null): Visible {
                if (this.isCompleted(key)) return this
                confirm(key)
                put(Status.Completed, key)
                return this
            }


            /**
             * Only an unconfirmed key, timed or not, becomes confirmed; a completed key stays as
             * it is.
             */
            fun confirm(key: String? = null): Visible {
                if (this.isConfirmed(key)) return this

                when (val status = getStatus(key)) {
                    is Status.Unconfirmed -> {
                        status.clearPosts()
                        put(Status.Confirmed, key)
                    }
                    else -> Unit
                }

                return this
            }

            fun getStatus(key: String? = null): Status {
                // Reading an unknown key stores the shared untimed instance under it, so queries
                // such as isConfirmed(key) also add keys and can make isCompleted false.
                return statusMap[key] ?: Status.Unconfirmed.notTimed.also { put(it, key)}
            }

            /**
             * Returns -1 both for an untimed key and for a confirmed or completed one.
             */
            fun getTime(key: String? = null): Long {
                val status = getStatus(key)
                return if (status is Status.Unconfirmed) {
                    status.timestamp
                } else {
                    -1
                }
            }

            fun isCompleted(key: String? = null): Boolean {
                return getStatus(key) is Status.Completed
            }

            fun isConfirmed(key: String? = null): Boolean = getStatus(key) is Status.Confirmed

            /**
             * True only when every key, including any added by a query, is Completed; check relies
             * on this to stop reporting.
             */
            override val isCompleted: Boolean
                get() {
                    return statusMap.values.all { u: Status -> u.isCompleted }
                }
            /**
             * Needs every key to be Confirmed; a Completed key does not count.
             */
            override val isConfirmed: Boolean
                get() {
                    return statusMap.values.all { u: Status -> u.isConfirmed }
                }


            /**
             * Restarts the key's clock: the old callback is cancelled and a new timestamp taken,
             * with no new callback scheduled.
             */
            fun resetTime(key: String? = null): Visible {
                clearTime(key)
                return checkTimed(key)
            }

            /**
             * Cancels the key's pending callback before resetting it to untimed, whatever its
             * status was.
             */
            fun unconfirm(key: String? = null): Visible {
                when (val status: Status? = getStatus(key)) {
                    is Status.Unconfirmed -> status.clearPosts()
                    else -> Unit
                }
                put(Status.Unconfirmed.notTimed, key)
                return this
            }

            fun asTimed(key: String? = null): Status.Unconfirmed? {
                return (getStatus(key) as? Status.Unconfirmed)
                    ?.takeIf { it.hasTime }
            }

            private fun put(status: Status, key: String?) {
                statusMap[key] = status
            }

            /**
             * Looks only at the default null key.
             */
            override val isFirst: Boolean
                get() {
                    return status is Status.First
                }

            sealed class Status {

                val isCompleted: Boolean get() = this is Completed
                val isConfirmed: Boolean get() = this is Confirmed
                val isUnconfirmed: Boolean get() = this is Unconfirmed

                /**
                 * An untimed Unconfirmed, so timing and confirming treat it like any other
                 * unconfirmed key.
                 */
                object First: Unconfirmed()
                object Confirmed: Status()
                object Completed: Status()

                open class Unconfirmed constructor(time: Boolean = false): Status() {

                    /**
                     * Wall-clock milliseconds at creation for a timed status, otherwise -1, which
                     * hasTime checks for.
                     */
                    val timestamp: Long = if (time) System.currentTimeMillis() else -1
                    private var handlerOrNull: Handler? = null

                    internal val handler: Handler
                        get() {
                            // Created on first use with the no-argument Handler, which binds to
                            // the calling thread's Looper and throws on a thread without one.
                            return handlerOrNull ?: Handler().also { handlerOrNull = it }
                        }

                    /**
                     * Removes every callback and message on this status's own Handler; does
                     * nothing if no Handler was created.
                     */
                    internal fun clearPosts() {
                        handlerOrNull?.removeCallbacksAndMessages(null)
                    }

                    val hasTime: Boolean
                        get() {
                            return timestamp != -1L
                        }

                    /**
                     * Shared untimed instance stored for keys that have no running timer.
                     */
                    companion object {
                        /** Not timed instance */
                        val notTimed: Unconfirmed = Unconfirmed()
                    }
                }
            }
        }

        companion object {

            /**
             * Builds a fresh Visible, or returns the shared NotVisible.
             */
            fun get(visible: Boolean): ItemVisibleState {
                return if (visible) Visible.newInstance() else NotVisible.INSTANCE
            }
        }
    }

    companion object {
        /**
         * Returns a [RecyclerView.OnScrollListener] set in VERTICAL-scrolling mode.
         */
        fun newVerticalOnScrollListener(visibleItemsChecker: VisibleItemsChecker): RecyclerView.OnScrollListener {
            return object : RecyclerView.OnScrollListener() {
                /**
                 * RecyclerView also calls onScrolled with 0 and 0 when a layout changes the
                 * visible range, so data changes get checked without any scroll.
                 */
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    visibleItemsChecker.checkVisibleItems(dy)
                }
            }
        }

        /**
         * Returns a [RecyclerView.OnScrollListener] set in HORIZONTAL-scrolling mode.
         */
        fun newHorizontalOnScrollListener(visibleItemsChecker: VisibleItemsChecker): RecyclerView.OnScrollListener {
            return object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    visibleItemsChecker.checkVisibleItems(dx)
                }
            }
        }
    }
}
