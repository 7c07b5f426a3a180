/*
 * Shows a card's media items in a grid whose column count is worked out from the number of cells
 * to show, and sends taps either to a full-screen gallery or to media capture. init sets up the
 * RecyclerView with a four-column GridLayoutManager and a spacing decoration. onSetElement must
 * run after init: it replaces both with the computed span and pads the list with default MediaItem
 * entries so the grid is full. The adapter calls back into onItemClick, which reads the source and
 * owner slug that onSetElement stored.
 */
package com.beltetia.ui.view.card.elementviews.gallery

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.ElementType
import com.beltetia.domain.models.card.elements.GalleryElement
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.lib.extension.dp
import com.beltetia.lib.util.itemdecorations.GridSpacingItemDecoration
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.isCurrentUser
import com.beltetia.ui.view.capture.CaptureActivity
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import kotlinx.android.synthetic.main.card_element_gallery.view.gallery_rv
import kotlin.math.ceil
import kotlin.math.floor

class GalleryElementView : ElementLinearLayout<GalleryElement>, GridSpanCountInterface {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : super(context, attrs, defStyle) {
    }

    var elementType: ElementType = ElementType.GALLERY
    private var ownerSlug: String? = null
    private var adapter: GalleryItemListAdapter? = null
    /**
     * Set only in onSetElement, so any click that reads it needs that call to have happened first.
     */
    private lateinit var source: Origin
    /**
     * Created in init, which returns early in edit mode, so onSetElement and getGridSpanCount need
     * init to have run outside edit mode.
     */
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var gridSpacingItemDecoration: GridSpacingItemDecoration

    /**
     * Lowers col until size divides evenly or col is no more than ceil(size/col), then returns the
     * larger of the two. For size 5, the values 4 and 3 fail, and at 2 the ceiling is 3, so it
     * returns 3. For size 8 it returns 4 at once. The descent ends at col 1 at the latest, since
     * every size divides by 1.
     */
    private fun getColumnsCount(col: Int, size: Int): Int {
        val module = size.mod(col)
        val min = ceil(size.toDouble() / col.toDouble()).toInt()
        return if (module == 0 || col <= min) {
            col.coerceAtLeast(min)
        } else {
            getColumnsCount(col.minus(1), size)
        }
    }

    /**
     * Same descent, but it returns floor(count/columnNumber). For columnNumber 3 and count 7, 3
     * fails with floor 2, and at 2 the floor is 3, so the result is 3 rows.
     */
    private fun getRowsCount(columnNumber: Int, count: Int): Int {
        val module = count.mod(columnNumber)
        val min = floor((count.toDouble() / columnNumber)).toInt()
        return if (module == 0 || columnNumber <= min) {
            min
        } else {
            getRowsCount(columnNumber.minus(1), count)
        }
    }

    internal fun onItemClick(pos: Int, item: MediaItem?, view: View) {
        if (item == null || item.type == MediaItem.Type.EMPTY) {
            startAddMediaFlow()
        } else if (item.type != MediaItem.Type.UNLOADED) {
            showMediaGallery(item, view)
        }
    }

    private fun showMediaGallery(
        item: MediaItem,
        view: View
    ) {
        val sharedElement = view.findViewById<View>(R.id.image_ariv)
        val list = adapter?.currentList?.filterNotNull()?.toMutableList() ?: mutableListOf()

        val deeplink = Deeplink.Builder()
            .setUri(item.deepLink)
            .setTransitionName("mediaItem_${item.idAsString}")
            .setSharedElement(sharedElement)
            .setExtras(Bundle().apply {
                putString("galleryOwnerSlug", ownerSlug)
                putSerializable("mediaItem", item)
                putSerializable("mediaItemList", ArrayList(list))
                putParcelable("source", source)
            })
        deeplink.execute(context, source)
    }

    override fun init() {
        super.init()
        View.inflate(context, R.layout.card_element_gallery, this)
        if (isInEditMode) {
            return
        }
        orientation = VERTICAL
        clipChildren = false
        clipToPadding = false
        gallery_rv.setNestedScrollingEnabled(false)
        gallery_rv.setHasFixedSize(true)
        gridLayoutManager = GridLayoutManager(context, 4)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = 1
        }
        gallery_rv.layoutManager = gridLayoutManager

        val spacing = 8f.dp
        gridSpacingItemDecoration = GridSpacingItemDecoration(4, spacing, spacing, false, false)
        gallery_rv.addItemDecoration(gridSpacingItemDecoration)
    }

    override fun onSetElement(element: GalleryElement) {
        try {
            val itemList = element.data.items?.toMutableList() ?: mutableListOf()
            val count = itemList.size
            source = element.source
            ownerSlug = element.ownerSlug ?: element.data.owner?.slug

            // The adapter is created once, so its owner slug comes from the first element set and
            // later elements keep it.
            if (adapter == null) {
                adapter = GalleryItemListAdapter(element.data.owner?.slug, true, ::onItemClick)
            }

            // For the current user, a non-empty gallery always reserves at least 8 cells.
            // Otherwise there is at least one cell, so an empty gallery still shows one.
            val size: Int = if (ownerSlug.isCurrentUser() && count > 0) {
                count.coerceAtLeast(8)
            } else {
                count.coerceAtLeast(1)
            }
            // Size 8 gives 4 columns by 2 rows (8 cells). Size 5 gives 3 by 2 (6 cells). Size 1
            // gives 1 by 1.
            val colCount = (getColumnsCount(4, size))
            val rowCount = getRowsCount(colCount, size)
            val maxCellToFill = colCount.times(rowCount)

            // Size 8 divides by 4, so the span is 4. Size 5 is under 6 cells and above 4, so the
            // span is 4. Sizes 1 to 3 divide by their own column count, so the span equals the
            // size.
            val maxSpan = if (size == 0) {
                1
            } else if (size.mod(colCount) == 0) {
                colCount
            } else if (colCount == 4 && rowCount == 1) {
                2
            } else if (size < maxCellToFill) {
                if (size > 4) {
                    4
                } else {
                    // Reads the adapter's count before submitList below replaces the list.
                    adapter?.itemCount ?: 1
                }
            } else {
                1
            }

            // Pads up to rows times columns, so 3 items for the current user get 5 added. If the
            // list already fills that, the range is empty.
            for (x in 0 until (maxCellToFill - itemList.size)) {
                itemList.add(MediaItem())
            }
            adapter?.submitList(itemList)
            gridLayoutManager.spanCount = maxSpan
            // The old decoration is removed first so that the spacing from each bind does not
            // stack.
            gallery_rv.removeItemDecoration(gridSpacingItemDecoration)
            val spacing = 8f.dp
            gridSpacingItemDecoration = GridSpacingItemDecoration(maxSpan, spacing, spacing, false, false)
            gallery_rv.addItemDecoration(gridSpacingItemDecoration)
            // Passing false keeps the current view holders for reuse with the same adapter.
            gallery_rv.swapAdapter(adapter, false)
        } catch (e: Exception) {
            // Any failure while binding goes to handle instead of propagating to the caller.
            handle(e)
        }
    }

    /**
     * For positive y the result stays in 0 until y. For example, -3 mod 4 gives 1, where % gives
     * -3.
     */
    private fun Int.mod(y: Int): Int {
        val x = this % y
        // Modulus
        return if (x < 0) x + y else x
    }

    private fun startAddMediaFlow() {
        CaptureActivity.start(context, source = source)
    }

    /**
     * Gives 4 after init and the computed span after each onSetElement.
     */
    override fun getGridSpanCount() = gridLayoutManager.spanCount

    override fun setAction(element: GalleryElement, action: Action?) {
    }
}
