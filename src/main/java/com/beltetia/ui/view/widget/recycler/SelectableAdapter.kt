/*
 * A RecyclerView ListAdapter that tracks which items are selected and can optionally hide selected
 * items from the visible list. The selection is an ordered map from key (selectById, or else the
 * item itself) to item. Every change builds a new map and hands it to the private setSelected,
 * which swaps it in and then either redraws the rows whose state flipped or, when hideSelected is
 * on, sends remove and insert notifications against displayList. ViewHolder turns row clicks into
 * toggles: it first asks the adapter's click listener whether to block the toggle, then reports
 * the new state back through innerCheckedListener. An Observer rebuilds displayListIndexes after
 * list changes, so getItem and getItemCount map visible positions onto currentList.
 */
package com.beltetia.ui.view.widget.recycler

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.inflate
import com.beltetia.lib.recycler.DataSetChangeObserver
import com.beltetia.lib.recycler.itemCallbackById

/**
 * params is keyed by view type; when it holds exactly one entry, that entry serves every view type
 * through singleParams.
 */
open class SelectableAdapter<T>(
        private val params: Map<Int, Params<T, out View>>,
        diffCallback: DiffUtil.ItemCallback<T> = defaultItemCallback()
) : ListAdapter<T, SelectableAdapter.ViewHolder<T, View>>(diffCallback) {

    /**
     * Wraps a single Params under view type 0.
     */
    constructor(
            params: Params<T, out View>,
            diffCallback: DiffUtil.ItemCallback<T> = defaultItemCallback()
    ) : this(mutableMapOf(0 to params), diffCallback)

    private val singleParams = if (params.size == 1) params.values.toList()[0] else null

    /**
     * When true, rows whose key is selected are left out of getItem, getItemCount and displayList.
     */
    var hideSelected = false
    /**
     * Zero or below means no limit.
     */
    var selectedMax = 0
    var isMultipleSelection = false

    private var clickListener: ((T, Boolean, Int, View) -> Boolean)? = null

    /**
     * Keeps updateDisplayIndexes from running again while it sends its own removal notifications.
     */
    private var updatingIndexes = false
    /**
     * Positions in currentList of unselected items, in list order; used only while hideSelected is
     * true.
     */
    private val displayListIndexes = mutableListOf<Int>()
    var snapshot: List<T> = listOf()

    init {
        if (params.isEmpty()) {
            error("Params cannot be empty")
        }
        // Registered here so display indexes follow every list change.
        registerAdapterDataObserver(Observer())
    }

    /**
     * Returns true to block the toggle. With no client listener, a click is blocked only on an
     * unselected row when the limit is reached. Example: selectedMax 2 with two items selected, a
     * click on an unselected row gives true, so nothing changes; a click on a selected row gives
     * false, so it deselects.
     */
    private var innerClickListener: (Int, Boolean, View) -> Boolean = { position, selected, view ->
        clickListener?.invoke(getItem(position), selected, position, view) ?: (selected.not() && isMaxed())
    }
    /**
     * The bounds check covers stale positions passed on from modifiedPosition. The adapter is not
     * notified because the clicked row already shows its new state.
     */
    private val innerCheckedListener: (Int, Boolean) -> Unit = { position, selected ->
        if (position in 0 until itemCount) {
            val item = getItem(position)
            if (selected) {
                addSelected(item, notifyAdapter = false)
            } else {
                removeSelected(item, notifyAdapter = false)
            }
        }
    }
    /**
     * Its insertion order is the selection order that selectedOrder reports. The map is replaced,
     * never edited in place, so setSelected can diff the old map against the new one.
     */
    private var _selected = LinkedHashMap<Any?, T>()

    /**
     * Setting this runs the current selection back through selectedItems so the map can be
     * rebuilt under the new keys, in both single and multiple mode.
     */
    var selectById: ((T) -> Any?)? = null
        set(value) {
            field = value
            selectedItems = _selected.values.toList()
        }

    fun setClickListener(clickListener: (T, Boolean, Int, View) -> Boolean) {
        this.clickListener = clickListener
    }

    /**
     * Open hooks for item access; the final getItem and getItemCount map hidden positions before
     * calling them.
     */
    open fun item(position: Int): T = super.getItem(position)
    open fun itemCount(): Int = super.getItemCount()

    /**
     * Throws in multiple mode; otherwise returns the only entry, or null.
     */
    var selectedItem: T?
        get() = if (isMultipleSelection) throw RuntimeException() else _selected.values.toList().getOrNull(0)
        set(value) {
            if (isMultipleSelection) throw RuntimeException()
            // An unchanged selection, compared by key, returns early so no rows are notified.
            if (selectedItem == null && value == null) return
            if (selectedItem != null && value != null && getKey(selectedItem!!) == getKey(value)) return
            selectedItems = value?.let { listOf(value) } ?: emptyList()
        }

    var selectedItems: List<T>
        get() = _selected.values.toList()
        set(value) {
            setSelected(value)
        }

    /**
     * Throws in single mode for more than one item. Input longer than selectedMax is cut: with max
     * 3 and 5 items, only the first 3 are kept. Items with duplicate keys collapse into one entry,
     * holding the last item at the first one's place.
     */
    private fun setSelected(value: List<T>) {
        if (isMultipleSelection.not() && value.size > 1) throw RuntimeException()
        val selected = LinkedHashMap<Any?, T>()
        addItemsToMap(selected, if (selectedMax > 0 && value.size > selectedMax) value.subList(0, selectedMax) else value)
        setSelected(selected, notifyAdapterSelected = true, notifyAdapterUnselected = true)
    }

    /**
     * Index in currentList, not the visible position; -1 when the item is not in the list.
     */
    val selectedPosition: Int?
        get() = selectedItem?.let { currentList.indexOf(it) }

    fun isMaxed(): Boolean {
        return selectedMax > 0 && _selected.size >= selectedMax
    }

    /**
     * A row's selected state is decided by key, so an equal but different instance still shows as
     * selected.
     */
    override fun onBindViewHolder(holder: ViewHolder<T, View>, position: Int) {
        val item = getItem(position)
        holder.bind(item, position, _selected.containsKey(getKey(item)), innerCheckedListener, innerClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T, View> {
        val params = singleParams ?: this.params[viewType] ?: error("Invalid view type")
        val itemBinder = resolveBinder(params) ?: error("No binder provided")
        return ViewHolder(params.viewProvider(parent), params.checkboxId, InternalItemBinder(itemBinder))
    }

    /**
     * Unchecked cast, because the view type of Params is erased and the view passed in comes from
     * its own viewProvider.
     */
    @Suppress("UNCHECKED_CAST")
    open fun resolveBinder(params: Params<T, *>): ((SelectableAdapter<T>, View, T, Int, Boolean) -> Unit)? {
        return params.binder as ((SelectableAdapter<T>, View, T, Int, Boolean) -> Unit)?
    }

    /**
     * Payload hook passed to notifyItemChanged by notifyItemsChanged.
     */
    open fun onItemChangedPayload(position: Int): Any? {
        return null
    }

    override fun onViewRecycled(holder: ViewHolder<T, View>) {
        holder.unbind()
    }

    /**
     * Called before the onItemSelected callbacks of the Params.
     */
    open fun onItemSelected(item: T, isSelected: Boolean) {
    }

    /**
     * Zero-based order in which the item was selected, matched by key; null if it is not selected.
     */
    fun selectedOrder(value: T): Int? {
        val index = selectedItems.indexOfFirst { getKey(it) == getKey(value) }
        return if (index >= 0) index else null
    }

    /**
     * Selected items missing from currentList are dropped; the rest are returned as sorted list
     * indexes.
     */
    fun selectedPositions(): List<Int> {
        return selectedItems.flatMap {
            val index = currentList.indexOfFirst { item -> getKey(item) == getKey(it) }
            return@flatMap if (index >= 0) listOf(index) else emptyList<Int>()
        }.sorted()
    }

    fun removeSelected(item: T) {
        removeSelected(item, notifyAdapter = true)
    }

    fun addSelected(item: T) {
        addSelected(item, notifyAdapter = true)
    }

    /**
     * The listeners fire only when the key was actually present. No row becomes newly selected
     * here, so only unselected rows may be notified.
     */
    private fun removeSelected(item: T, notifyAdapter: Boolean) {
        if (_selected.isEmpty()) return
        val selectedCopy = LinkedHashMap(_selected)
        if (removeItemFromMap(selectedCopy, item) != null) {
            setSelected(selectedCopy, notifyAdapterSelected = false, notifyAdapterUnselected = notifyAdapter)
            notifyListener(item, false)
        }
    }

    /**
     * Refused whenever the limit is reached, even in single mode, so with selectedMax 1 a second
     * item does not replace the first. In single mode the copy is cleared so the new item replaces
     * the old one, and old rows are always redrawn.
     */
    private fun addSelected(item: T, notifyAdapter: Boolean) {
        if (isMaxed()) return

        val selectedCopy = LinkedHashMap(_selected)
        if (!isMultipleSelection) selectedCopy.clear()
        addItemToMap(selectedCopy, item)
        setSelected(selectedCopy, notifyAdapterUnselected = true, notifyAdapterSelected = notifyAdapter)
        notifyListener(item, true)
    }

    private fun notifyListener(item: T, isSelected: Boolean) {
        onItemSelected(item, isSelected)
        // distinct makes a callback instance shared by several Params fire once.
        params.values.map { it.onItemSelected }.distinct().forEach {
            it?.invoke(item, isSelected)
        }
    }

    private fun addItemToMap(selected: LinkedHashMap<Any?, T>, item: T) {
        selected[getKey(item)] = item
    }

    private fun addItemsToMap(selected: LinkedHashMap<Any?, T>, items: List<T>) {
        items.forEach { addItemToMap(selected, it) }
    }

    private fun removeItemFromMap(selected: HashMap<Any?, T>, item: T): T? {
        return selected.remove(getKey(item))
    }

    private fun setSelected(
            items: LinkedHashMap<Any?, T>,
            notifyAdapterSelected: Boolean,
            notifyAdapterUnselected: Boolean
    ) {
        // Throws if the new map exceeds the limit; the public paths truncate or refuse beforehand.
        if (selectedMax > 0) if (items.size > selectedMax) {
            error("New selected items exceed max")
        }

        val oldSelected = _selected
        _selected = items

        // Add animation id set
        if (hideSelected) {
            // Remove new selected
            val placedRemovedIndexes = displayList().toMutableList()
            val removedUpdated = arrayListOf<Int>()

            // Newly selected keys are searched in the old visible list; each match is removed from
            // the working copy, so later indexes are taken from the shortened list.
            items.diff(oldSelected).forEach {
                val index = placedRemovedIndexes.indexOfFirst { item -> getKey(item) == it.key }
                if (index >= 0) {
                    removedUpdated.add(index)
                    placedRemovedIndexes.removeAt(index)
                }
            }

            // Update indexes
            updateDisplayIndexes(range = null)

            // Add old selected
            val placedAddedIndexes = displayList().toMutableList()
            val addedUpdated = arrayListOf<Int>()

            // Newly unselected keys are looked up in the rebuilt visible list, giving the
            // positions where they reappear.
            oldSelected.diff(items).forEach {
                val index = placedAddedIndexes.indexOfFirst { item -> getKey(item) == it.key }
                if (index >= 0) addedUpdated.add(index)
            }

            // Trigger animations
            removedUpdated.forEach { notifyItemRemoved(it) }
            addedUpdated.sorted().forEach { notifyItemInserted(it) }
        } else {
            // Without hiding, only rows whose state flipped get a change notification, each gated
            // by its flag.
            if (notifyAdapterUnselected) notifyItemsChanged(oldSelected.diff(items))
            if (notifyAdapterSelected) notifyItemsChanged(items.diff(oldSelected))
        }
    }

    /**
     * A null from selectById falls back to the item itself. A null item with no key falls through
     * to !! and throws.
     */
    private fun getKey(item: T): Any {
        return selectById?.invoke(item) ?: item!!
    }

    /**
     * Walks currentList indexes, which match adapter positions only while hideSelected is false.
     */
    private fun notifyItemsChanged(items: Map<Any?, T>) {
        currentList.forEachIndexed { i, listItem ->
            if (items.containsKey(getKey(listItem))) notifyItemChanged(i, onItemChangedPayload(i))
        }
    }

    /**
     * Entries of this whose keys are absent from other. Example: {a, b}.diff({b, c}) gives {a}.
     */
    fun <K, V> Map<K, V>.diff(other: Map<K, V>): Map<K, V> {
        val diffMap = mutableMapOf<K, V>()
        for (entry in this) {
            if (other.containsKey(entry.key).not()) diffMap[entry.key] = entry.value
        }
        return diffMap
    }

    fun displayList(): List<T> {
        // Builds a fresh list from displayListIndexes when hiding; otherwise returns currentList
        // itself.
        return if (hideSelected.not()) currentList else arrayListOf<T>().also { list ->
            displayListIndexes.forEach { index ->
                list.add(currentList[index])
            }
        }
    }

    public final override fun getItem(position: Int): T {
        return item(if (hideSelected) displayListIndexes[position] else position)
    }

    final override fun getItemCount(): Int {
        return if (hideSelected) displayListIndexes.size else itemCount()
    }

    /**
     * viewProvider creates the row view; checkboxId names an optional checkbox; onItemSelected is
     * called from notifyListener.
     */
    open class Params<T, out V : View>(
            val viewProvider: (ParentView) -> V,
            @IdRes val checkboxId: Int?,
            val binder: ((adapter: SelectableAdapter<T>, view: @UnsafeVariance V, item: T, position: Int, selected: Boolean) -> Unit)?,
            val onItemSelected: ((item: T, isSelected: Boolean) -> Unit)? = null
    )

    class ViewParams<T>(
            @LayoutRes layoutResId: Int,
            @IdRes checkboxId: Int?,
            binder: ((adapter: SelectableAdapter<T>, view: View, item: T, position: Int, selected: Boolean) -> Unit)?,
            onItemSelected: (item: T, isSelected: Boolean) -> Unit
    ) : Params<T, View>(viewProvider = { it.inflate(layoutResId) }, checkboxId = checkboxId, binder = binder, onItemSelected = onItemSelected)

    /**
     * Adapts the five-argument binder to the four-argument form ViewHolder expects by supplying
     * this adapter.
     */
    inner class InternalItemBinder(val itemBinder: (adapter: SelectableAdapter<T>, view: View, item: T, position: Int, selected: Boolean) -> Unit)
        : Function4<View, T, Int, Boolean, Unit> {
        override fun invoke(view: View, item: T, position: Int, selected: Boolean) {
            itemBinder(this@SelectableAdapter, view, item, position, selected)
        }
    }

    class ViewHolder<T, V : View>(
            val view: V,
            @IdRes private val checkboxId: Int?,
            val binder: (V, T, Int, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Position saved at click time so that onCheckUpdate still has one if
         * bindingAdapterPosition has become NO_POSITION; it is cleared once used.
         */
        var modifiedPosition: Int? = null

        var lastItem: T? = null
        /**
         * A null id or -1 means no checkbox.
         */
        val checkbox: AppCompatCheckBox? = if (checkboxId == null || checkboxId == -1) null else view.findViewById(checkboxId)

        private var onCheckedListener: ((Int, Boolean) -> Unit)? = null
        private var onClickListener: ((Int, Boolean, View) -> Boolean)? = null

        init {
            // The click handler is installed only when checkboxId is not null, even if it is -1.
            // The checkbox is made unclickable so the row click alone drives it.
            if (checkboxId != null) view.setOnClickListener {
                onViewClick(it)
            }
            checkbox?.apply {
                isClickable = false
            }
        }

        /**
         * Rebinds the row with its new state, then reports it to the adapter.
         */
        private val internalListener: (Boolean) -> Unit = { isChecked ->
            lastItem?.let { binder(view, it, bindingAdapterPosition, isChecked) }
            onCheckUpdate(isChecked)
        }

        private fun onCheckUpdate(isChecked: Boolean) {
            val position = if (bindingAdapterPosition == RecyclerView.NO_POSITION) modifiedPosition?.apply {
                modifiedPosition = null
            } else bindingAdapterPosition
            position?.let { onCheckedListener?.invoke(it, isChecked) }
        }

        private fun onViewClick(view: View) {
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return

            modifiedPosition = position
            // view.isSelected is taken as the current state. With no listener set, the row always
            // toggles.
            val result = onClickListener?.invoke(position, view.isSelected, view) ?: false
            if (result.not()) {
                val newState = view.isSelected.not()
                view.isSelected = newState
                checkbox?.isChecked = newState
                internalListener(newState)
            }
        }

        fun bind(
                item: T,
                position: Int,
                isSelected: Boolean,
                onCheckedListener: (Int, Boolean) -> Unit,
                onClickListener: (Int, Boolean, View) -> Boolean
        ) {
            lastItem = item
            this.onCheckedListener = onCheckedListener
            this.onClickListener = onClickListener
            itemView.isSelected = isSelected
            checkbox?.isChecked = isSelected
            binder(view, item, position, isSelected)
        }

        /**
         * Clearing lastItem makes internalListener skip the binder; onClickListener stays until
         * the next bind.
         */
        fun unbind() {
            lastItem = null
            onCheckedListener = null
        }

        companion object {
            fun <T> new(
                    @LayoutRes layoutResId: Int,
                    @IdRes checkboxId: Int?,
                    view: ViewGroup,
                    binder: (View, T, Int, Boolean) -> Unit
            ): ViewHolder<T, View> {
                return ViewHolder(view.inflate(layoutResId), checkboxId, binder)
            }
        }
    }

    /**
     * Only full changes and insertions rebuild the display indexes.
     */
    inner class Observer : DataSetChangeObserver() {
        override fun onChanged() {
            this@SelectableAdapter.updateDisplayIndexes(range = null)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            val range = positionStart until positionStart + itemCount
            this@SelectableAdapter.updateDisplayIndexes(range)
        }
    }

    /**
     * A range holds visible positions of inserted items. Example: indexes [0, 2, 3] and range 1
     * until 3 give rangePosition 2, so currentList[2..4) is checked. Inserted items that are
     * already selected are then reported as removed, so they never appear.
     */
    private fun updateDisplayIndexes(range: IntRange?) {
        if (hideSelected.not() || updatingIndexes) return

        // Inserted entries that are already selected and get removed again
        val placedRemovedIndexes = arrayListOf<Int>()

        // Check new entries for placed items
        if (range != null) {
            val rangePosition = displayListIndexes.getOrNull(range.first)
                    ?: (displayListIndexes.lastOrNull()?.plus(1) ?: 0)
            currentList.subList(rangePosition, rangePosition + range.count()).forEachIndexed { i, item ->
                if (_selected.containsKey(getKey(item))) placedRemovedIndexes.add(range.first + i)
            }
        }

        // Rebuilt from scratch, so the result depends only on currentList and _selected.
        displayListIndexes.clear()
        currentList.forEachIndexed { i, item ->
            if (_selected.containsKey(getKey(item)).not()) displayListIndexes.add(i)
        }

        // Notify removals without updating the indexes again
        updatingIndexes = true
        placedRemovedIndexes.reversed().forEach {
            notifyItemRemoved(it)
        }
        updatingIndexes = false
    }

    companion object {
        /**
         * Treats each item as its own id; null items throw.
         */
        private fun <T> defaultItemCallback(): DiffUtil.ItemCallback<T> = itemCallbackById<Any> { it } as DiffUtil.ItemCallback<T>
    }

}

private typealias ParentView = android.view.ViewGroup
