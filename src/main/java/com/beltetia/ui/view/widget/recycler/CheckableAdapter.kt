/*
 * Keeps a RecyclerView list in which each row may carry a checkbox, and tracks the selected items
 * in an insertion-ordered map keyed by selectById or by the item itself. Selection changes come
 * from the public setters or from a row click in ViewHolder, which reports back through
 * innerCheckedListener. Every path ends in the private setSelected, which swaps the map and
 * notifies the affected rows. When hideSelected is on, selected items are left out of what the
 * adapter shows: displayListIndexes maps shown positions to currentList positions, and an Observer
 * registered at construction rebuilds it when the list changes.
 */
package com.beltetia.ui.view.widget.recycler

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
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
 * params maps a view type to its Params. The default diff callback is built by itemCallbackById
 * with the item itself as the id.
 */
open class CheckableAdapter<T>(
    private val params: Map<Int, Params<T, *>>,
    diffCallback: DiffUtil.ItemCallback<T> = defaultItemCallback()
) : ListAdapter<T, CheckableAdapter.ViewHolder<T, View>>(
    diffCallback
) {

    companion object {
        /**
         * Unchecked cast from an ItemCallback of Any to one of T.
         */
        private fun <T> defaultItemCallback(): DiffUtil.ItemCallback<T> = itemCallbackById<Any> { it } as DiffUtil.ItemCallback<T>
    }

    // region setup

    init {
        // Fails fast, because onCreateViewHolder needs at least one Params to resolve any view
        // type.
        if (params.isEmpty()) throw RuntimeException("Params cannot be empty")
    }

    /**
     * Wraps a single Params under view type 0; because it is then the only entry, singleParams
     * serves every view type.
     */
    constructor(
        params: Params<T, *>,
        diffCallback: DiffUtil.ItemCallback<T> = defaultItemCallback()
    ) : this(mutableMapOf(0 to params), diffCallback)

    /**
     * With exactly one Params it is used for every view type, so getItemViewType need not match
     * its key.
     */
    private val singleParams = if (params.size == 1) params.values.toList()[0] else null

    // endregion

    // region state

    private var _selected = LinkedHashMap<Any, T>()

    /**
     * checkboxId locates an AppCompatCheckBox in the provided view, and null means the row has
     * none. binder is required by onCreateViewHolder, which throws without it. onItemSelected runs
     * after each add or remove made through addSelected or removeSelected.
     */
    open class Params<T, V: View>(
        val viewProvider: (parent: ViewGroup) -> V,
        @IdRes val checkboxId: Int?,
        val binder: ((v: V, item: T, position: Int, checked: Boolean) -> Unit)?,
        val onItemSelected: ((T, Boolean) -> Unit)? = null
    )

    /**
     * Builds the row by inflating layoutResId into the parent with the inflate extension.
     */
    class ViewParams<T>(
        @LayoutRes layoutResId: Int,
        @IdRes checkboxId: Int?,
        binder: ((v: View, item: T, position: Int, checked: Boolean) -> Unit)?,
        onItemSelected: (T, Boolean) -> Unit
    ) : Params<T, View>(
        viewProvider = { parent -> parent.inflate(layoutResId) },
        checkboxId = checkboxId,
        binder = binder,
        onItemSelected = onItemSelected
    )

    /**
     * Zero or less means no limit. A positive value caps the selection: list assignment keeps only
     * the first selectedMax items, addSelected refuses once isMaxed, and the private setSelected
     * throws on a larger map.
     */
    var selectedMax = 0
    /**
     * When false, selectedItems accepts at most one item and addSelected replaces the current
     * selection. selectedItem throws when this is true.
     */
    var isMultipleSelection = false
    /**
     * Read on every call. displayListIndexes is rebuilt only by updateDisplayIndexes, which runs
     * from setSelected and from the Observer.
     */
    var hideSelected = false
    var selectById: (T.() -> Any?)? = null
        set(value) {
            field = value
            // Reassigning the selection rebuilds the map under the new key function. Two selected
            // items with the same new id then collapse into one entry.
            selectedItems = selectedItems
        }

    var selectedItem: T?
        get() {
            if (isMultipleSelection) throw RuntimeException()
            return selectedItems.getOrNull(0)
        }
        set(value) {
            if (isMultipleSelection) throw RuntimeException()
            val current = selectedItem
            if (current == null && value == null) return
            // The same key means nothing changes, so no map rebuild or row notification happens.
            if (current != null && value != null && current.getKey() == value.getKey()) return
            // Null clears the selection.
            selectedItems = value?.let { listOf(it) } ?: listOf()
        }

    /**
     * Values come back in insertion order, so index 0 is the earliest selected item.
     */
    var selectedItems: List<T>
        get() = _selected.values.toList()
        set(value) {
            setSelected(value)
        }

    /**
     * indexOf compares with equals rather than the key, and yields -1 when nothing matches. The
     * result is a currentList index, not a shown position.
     */
    val selectedPosition: Int? get() = selectedItem?.let { currentList.indexOf(it) }

    /**
     * Zero-based position in selection order, matched by key. For example, after selecting A and
     * then B, B gives 1.
     */
    fun selectedOrder(value: T): Int? {
        return selectedItems.indexOfFirst { it.getKey() == value.getKey() }.let {
            return if (it >= 0) it
            else null
        }
    }

    /**
     * Returns currentList indexes in ascending order. Selected items missing from the list are
     * dropped.
     */
    fun selectedPositions(): List<Int> {
        val allItems = currentList
        return selectedItems.mapNotNull { item ->
            allItems.indexOfFirst { it.getKey() == item.getKey() }.takeIf { it >= 0 }
        }.sorted()
    }

    var snapshot: List<T> = emptyList()

    /**
     * In case we are hiding selected items it keeps track of the correct index.
     */
    private val displayListIndexes: MutableList<Int> = mutableListOf()
    /**
     * Set while updateDisplayIndexes dispatches its own removals, so observer callbacks caused by
     * them do not rebuild the indexes again.
     */
    private var updatingIndexes = false

    // endregion

    // region configuration

    private var clickListener: ((data: T, checked: Boolean, position: Int, View) -> Boolean)? = null

    /**
     * Returning true stops the checkbox from toggling. Without a listener, innerClickListener
     * blocks checking while isMaxed.
     */
    fun setClickListener(clickListener: (data: T, checked: Boolean, position: Int, View) -> Boolean) {
        this.clickListener = clickListener
    }

    fun removeSelected(t: T) {
        removeSelected(t, true)
    }

    fun addSelected(t: T) {
        addSelected(t, true)
    }

    /**
     * Returns quietly when the key is not selected; the listener fires only when an entry was
     * actually removed. Nothing is added here, so no selected-row notification is needed.
     */
    private fun removeSelected(t: T, notifyAdapter: Boolean) {
        if (_selected.isEmpty()) return

        val newSelected = LinkedHashMap(_selected)
        removeItemFromMap(newSelected, t)?.let {
            setSelected(
                newSelected = newSelected,
                notifyAdapterSelected = false,
                notifyAdapterUnselected = notifyAdapter
            )

            notifyListener(t, false)
        }
    }

    private fun addSelected(t: T, notifyAdapter: Boolean) {
        // Even in single mode a replacement is refused once maxed. For example, with selectedMax 1
        // and A selected, adding B is ignored.
        if (isMaxed) return
        val newSelected = LinkedHashMap(_selected)

        if (!isMultipleSelection) {
            // In single mode the new item replaces the old one, and the old row is refreshed
            // through notifyAdapterUnselected.
            newSelected.clear()
        }

        // Re-adding a selected key overwrites its value but keeps its place in the order. The
        // listener still fires with true.
        addItemToMap(newSelected, t)

        setSelected(
            newSelected = newSelected,
            notifyAdapterSelected = notifyAdapter,
            notifyAdapterUnselected = true
        )

        notifyListener(t, true)
    }

    private fun setSelected(items: List<T>) {
        // The size check runs before trimming, so single mode rejects two items even when
        // selectedMax is 1.
        if (!isMultipleSelection && items.size > 1) throw RuntimeException()
        // For example, selectedMax 2 and items [A, B, C] keep [A, B].
        val trimmedItems = if (selectedMax > 0 && items.size > selectedMax) {
            items.subList(0, selectedMax)
        } else {
            items
        }
        val map = LinkedHashMap<Any, T>()
        // Items sharing a key collapse: the later value stays at the first one's position.
        addItemsToMap(map, trimmedItems)
        setSelected(
            newSelected = map,
            notifyAdapterSelected = true,
            notifyAdapterUnselected = true
        )
    }

    private fun setSelected(
        newSelected: LinkedHashMap<Any, T>,
        notifyAdapterSelected: Boolean,
        notifyAdapterUnselected: Boolean
    ) {
        // Reached only if the list-based path or a trimmed map still exceeds the cap, since
        // addSelected checks isMaxed first.
        if (selectedMax > 0 && newSelected.size > selectedMax) throw RuntimeException("New selected items exceed max")
        val previousSelected = _selected
        // The map is swapped before any notification, so rebinds triggered below read the new
        // state.
        _selected = newSelected

        if (hideSelected) {
            // Built from the old displayListIndexes, because they are rebuilt only after this
            // loop.
            val currentDisplayList = displayList().toMutableList()
            val notifyInserted = mutableListOf<Int>()
            // These keys are newly selected; their old shown positions are collected while the
            // copy shrinks.
            newSelected.diff(previousSelected).entries.forEach { item ->
                currentDisplayList.indexOfFirst { it.getKey() == item.key }.takeIf { it >= 0 }?.let { index ->
                    notifyInserted.add(index)
                    currentDisplayList.removeAt(index)
                }
            }

            // Rebuilds the shown-to-raw mapping for the new selection.
            updateDisplayIndexes(null)

            val newDisplayList = displayList().toMutableList()
            val notifyRemoved = mutableListOf<Int>()
            // These keys were deselected; their positions are looked up in the new shown list.
            previousSelected.diff(newSelected).entries.forEach { item ->
                newDisplayList.indexOfFirst { it.getKey() == item.key }.takeIf { it >= 0 }?.let { index ->
                    notifyRemoved.add(index)
                }
            }

            // Removals are dispatched in the order their positions were taken from the shrinking
            // list, and insertions from lowest to highest, so each position is valid when dispatched.
            notifyInserted.forEach {
                notifyItemRemoved(it)
            }

            notifyRemoved.sorted().forEach {
                notifyItemInserted(it)
            }
        } else {
            // Rows of keys that left the selection are redrawn.
            if (notifyAdapterUnselected) {
                notifyItemsChanged(previousSelected.diff(newSelected))
            }

            // Rows of keys that joined the selection are redrawn. The checkbox path passes false
            // here, since the box already shows its state.
            if (notifyAdapterSelected) {
                notifyItemsChanged(newSelected.diff(previousSelected))
            }
        }
    }

    private fun notifyListener(t: T, state: Boolean) {
        // distinct makes a callback shared by several Params run once. Null callbacks are skipped.
        params.values.map { it.onItemSelected }.distinct().forEach { it?.invoke(t, state) }
    }

    private fun addItemsToMap(map: MutableMap<Any, T>, items: List<T>) {
        items.forEach { addItemToMap(map, it) }
    }

    // endregion

    // region helpers

    open fun item(position: Int): T = super.getItem(position)
    /**
     * Raw count of currentList, meant for overriding; getItemCount routes through it.
     */
    open fun itemCount(): Int = super.getItemCount()

    // endregion

    // region map helpers

    private fun updateDisplayIndexes(insertedRange: IntRange?) {
        // Skipped when nothing is hidden or when re-entered from its own notifications.
        if (hideSelected && !updatingIndexes) {
            val currentDisplayList = currentList
            val notifyRemoved = mutableListOf<Int>()

            // Maps the inserted shown position to a raw index through the old indexes, falling
            // back to just past the last shown index or to 0. Checked items in that raw span are
            // then removed at shown position range.first + i.
            insertedRange?.let { range ->
                val prevInsertMaxIndex = displayListIndexes.getOrNull(range.first)
                    ?: displayListIndexes.lastOrNull()?.let { it + 1 } ?: 0
                prevInsertMaxIndex.until(prevInsertMaxIndex + range.count()).map { currentDisplayList[it] }.forEachIndexed { index, item ->
                    if (_selected.containsKey(item.getKey())) {
                        notifyRemoved.add(range.first + index)
                    }
                }
            }

            // Full rebuild. For example, currentList [A, B, C] with B selected gives [0, 2].
            displayListIndexes.clear()
            currentList.forEachIndexed { index, item ->
                if (!_selected.containsKey(item.getKey())) {
                    displayListIndexes.add(index)
                }
            }

            updatingIndexes = true
            // Descending order keeps the remaining positions valid while rows are removed.
            notifyRemoved.sortedDescending().forEach { notifyItemRemoved(it) }
            updatingIndexes = false
        }
    }

    /**
     * Uses raw currentList indexes; it is only called when hideSelected is off, so these match
     * shown positions.
     */
    private fun notifyItemsChanged(map: Map<Any, T>) {
        currentList.forEachIndexed { index, item ->
            if (map.containsKey(item.getKey())) {
                notifyItemChanged(index)
            }
        }
    }

    private fun addItemToMap(map: MutableMap<Any, T>, t: T) {
        map[t.getKey()] = t
    }

    private fun removeItemFromMap(map: HashMap<Any, T>, t: T): T? {
        return map.remove(t.getKey())
    }

    // endregion

    // region helpers

    @Suppress("UNCHECKED_CAST")
    open fun resolveBinder(params: Params<T, *>): ((v: View, item: T, position: Int, checked: Boolean) -> Unit)? {
        // Casts away the erased view type of Params. Subclasses can override this to supply
        // another binder.
        return params.binder as ((v: View, item: T, position: Int, checked: Boolean) -> Unit)?
    }

    /**
     * False whenever selectedMax is zero or less.
     */
    val isMaxed get() = selectedMax > 0 && _selected.size >= selectedMax

    private fun T.getKey(): Any {
        // Falls back to the item itself when selectById is unset or returns null.
        return selectById?.invoke(this) ?: this as Any
    }

    /**
     * Keeps the entries whose keys are absent from other. For example, {A, B} diff {B, C} gives
     * {A}.
     */
    fun <K, V> Map<K, V>.diff(other: Map<K, V>): Map<K, V> {
        val final = mutableMapOf<K, V>()
        for ((k, v) in this) {
            if (other.containsKey(k).not()) {
                final[k] = v
            }
        }
        return final
    }

    fun displayList(): List<T> {
        if (hideSelected) {
            val allItems = currentList
            return displayListIndexes.map { allItems[it] }
        }
        return currentList
    }

    /**
     * Final, so shown positions always pass through the hidden-item mapping; subclasses override
     * item instead. For example, indexes [0, 2] make getItem(1) return item(2).
     */
    final override fun getItem(position: Int): T {
        return item(if (hideSelected) {
            displayListIndexes[position]
        } else {
            position
        })
    }

    final override fun getItemCount(): Int {
        return if (hideSelected) {
            displayListIndexes.size
        } else {
            itemCount()
        }
    }

    // endregion

    // region callbacks

    private var innerClickListener: (Int, Boolean, View) -> Boolean = { position, checked, view ->
        clickListener?.invoke(getItem(position), checked, position, view) ?: (!checked && isMaxed)
    }

    private val innerCheckedListener: (position: Int, checked: Boolean) -> Unit = { position, checked ->
        if (position in 0 until itemCount) {
            val item = getItem(position)
            if (checked) {
                addSelected(item, notifyAdapter = false)
            } else {
                removeSelected(item, notifyAdapter = false)
            }
        }
    }

    // endregion

    // region creation

    override fun onBindViewHolder(holder: ViewHolder<T, View>, position: Int) {
        val item = getItem(position)
        holder.bind(
            t = item,
            position = position,
            isSelected = _selected.containsKey(item.getKey()),
            onCheckedListener = innerCheckedListener,
            onClickListener = innerClickListener
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T, View> {
        // The view type is used as the Params key only when more than one Params exists.
        val params = this.singleParams ?: params[viewType]
        if (params == null) throw RuntimeException("Invalid view type")
        val view = params.viewProvider(parent)

        return ViewHolder<T, View>(
            view = view,
            checkboxId = params.checkboxId,
            binder = resolveBinder(params)
                ?: throw RuntimeException("No binder provided")
        )
    }

    override fun onViewRecycled(holder: ViewHolder<T, View>) {
        // Clears the item and the checked callback, so a recycled holder's checkbox change does
        // not reach the adapter. onClickListener stays set.
        holder.unbind()
    }

    /**
     * A row click goes to onViewClick, where the click listener may veto the toggle. The checkbox
     * then toggles and fires internalListener, which reruns binder and forwards the new state to
     * the adapter.
     */
    class ViewHolder<T, V: View>(
        val view: V,
        @IdRes private val checkboxId: Int?,
        val binder: (v: V, item: T, position: Int, checked: Boolean) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        companion object {
            fun <T> new(
                @LayoutRes layoutResId: Int,
                @IdRes checkboxId: Int?,
                view: ViewGroup,
                binder: (v: View, item: T, position: Int, checked: Boolean) -> Unit
            ): ViewHolder<T, View> = ViewHolder<T, View>(
                view = view.inflate(layoutResId),
                checkboxId = checkboxId,
                binder = binder
            )
        }

        // region state

        var lastItem: T? = null
        private var onCheckedListener: ((position: Int, checked: Boolean) -> Unit)? = null
        private var onClickListener: ((position: Int, checked: Boolean, view: View) -> Boolean)? = null
        /**
         * Position captured at click time, used when bindingAdapterPosition is NO_POSITION by the
         * time the check change arrives. It is cleared once used.
         */
        var modifiedPosition: Int? = null

        // endregion

        // region getters

        val checkbox: AppCompatCheckBox? = checkboxId?.let { view.findViewById<AppCompatCheckBox>(it) }

        // endregion

        // region checked update

        private val internalListener: (CompoundButton, Boolean) -> Unit = fun (_: CompoundButton, checked: Boolean) {
            // Rebinds with the new checked state so the row's look follows the checkbox.
            lastItem?.let { binder(view, it, bindingAdapterPosition, checked) }

            onCheckUpdate(checked)
        }

        init {
            view.setOnClickListener(this::onViewClick)
            // The checkbox cannot be clicked directly, so every toggle goes through onViewClick
            // and its veto.
            checkbox?.isClickable = false
        }

        private fun onCheckUpdate(checked: Boolean) {
            (bindingAdapterPosition
                .takeIf { it != RecyclerView.NO_POSITION }
                ?: modifiedPosition.also { modifiedPosition = null }
                )
                ?.let { position ->
                    onCheckedListener?.invoke(position, checked)
                }
        }

        private fun onViewClick(clickedView: View) {
            val pos = bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return

            modifiedPosition = pos

            // A row without a checkbox reports checked as false and never toggles.
            val mustIgnore = onClickListener?.invoke(pos, checkbox?.isChecked ?: false, clickedView) ?: false
            if (!mustIgnore) {
                checkbox?.toggle()
            }
        }

        // endregion

        // region reuse

        fun bind(
            t: T,
            position: Int,
            isSelected: Boolean,
            onCheckedListener: (position: Int, checked: Boolean) -> Unit,
            onClickListener: (position: Int, checked: Boolean, view: View) -> Boolean
        ) {
            lastItem = t
            this.onCheckedListener = onCheckedListener
            this.onClickListener = onClickListener
            checkbox?.let { c ->
                c.setOnCheckedChangeListener(null)
                c.isChecked = isSelected
                c.setOnCheckedChangeListener(internalListener)
            }
            binder(view, t, position, isSelected)
        }

        fun unbind() {
            lastItem = null
            onCheckedListener = null
        }

        // endregion
    }

    // endregion

    // region observer

    inner class Observer : DataSetChangeObserver() {
        override fun onChanged() {
            updateDisplayIndexes(null)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // For example, inserting 2 items at 3 gives the range 3..4.
            updateDisplayIndexes(IntRange(positionStart, positionStart + itemCount - 1))
        }
    }

    // endregion

    // region init

    init {
        // Registered at construction, so the indexes follow every list update.
        registerAdapterDataObserver(Observer())
    }

    // endregion
}
