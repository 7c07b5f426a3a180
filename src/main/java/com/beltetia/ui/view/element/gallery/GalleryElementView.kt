/*
 * Shows a media gallery card as a grid whose shape is chosen from the number of items. init gives
 * the list a four-span GridLayoutManager and a spacing decoration. onSetElement then picks columns
 * and rows through getColumnsCount and getRowsCount, pads the list with MediaItem placeholders to
 * fill the grid, and resets the span count and decoration to match. Clicks come back from
 * GalleryItemListAdapter to onItemClick, which opens a deep link to either the media gallery or
 * the upload screen. The layout manager, decoration and source are lateinit, so init must run
 * before onSetElement, and onSetElement before any click.
 */
package com.beltetia.ui.view.element.gallery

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
import com.beltetia.ui.databinding.CardElementGalleryBinding
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.isCurrentUser
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import kotlin.math.ceil
import kotlin.math.floor

class GalleryElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementLinearLayout<GalleryElement>(context, attrs, defStyleAttr),
    ElementView<GalleryElement>,
    GridSpanCountInterface,
    ViewBindingView<CardElementGalleryBinding> {

    var elementType: ElementType = ElementType.GALLERY

    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Holds the span count last set by onSetElement, which is four right after init; reading it
     * before init throws.
     */
    override val gridSpanCount: Int
        get() = gridLayoutManager.spanCount

    private lateinit var gridSpacingItemDecoration: GridSpacingItemDecoration
    private lateinit var source: Origin
    private var ownerSlug: String? = null
    private var adapter: GalleryItemListAdapter? = null

    override fun init() {
        super.init()
        inflate()
        if (isInEditMode) return
        orientation = VERTICAL
        clipChildren = false
        clipToPadding = false

        binding {
            galleryRv.isNestedScrollingEnabled = false
            galleryRv.setHasFixedSize(true)

            gridLayoutManager = GridLayoutManager(context, 4)
            // Every cell takes one span, so the span count equals the number of columns per row.
            gridLayoutManager.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return 1
                    }
                }
            galleryRv.layoutManager = gridLayoutManager

            val spacing = 8f.dp
            gridSpacingItemDecoration =
                GridSpacingItemDecoration(4, spacing, spacing, false, false)
            galleryRv.addItemDecoration(gridSpacingItemDecoration)
        }
    }

    override fun setAction(element: GalleryElement, action: Action?) {
    }

    override fun onSetElement(element: GalleryElement) {
        try {
            val galleryItems = element.data.items.orEmpty().toMutableList()
            val actualItemsCount = galleryItems.size
            source = element.source
            ownerSlug = element.ownerSlug ?: element.data.owner?.slug
            // The adapter is built once and reused, so its userSlug stays the owner of the first
            // element bound.
            if (adapter == null) {
                adapter =
                    GalleryItemListAdapter(
                        userSlug = element.data.owner?.slug,
                        roundedCorners = true,
                        onItemClickListener = ::onItemClick
                    )
            }

            // The owner's own non-empty gallery is raised to at least 8 cells, so 3 items give a
            // 4×2 grid with 5 placeholders. Any other gallery, or an empty one, keeps at least one
            // cell.
            val itemsCountAfterPadding = if (isCurrentUser(ownerSlug) && actualItemsCount > 0) {
                actualItemsCount.coerceAtLeast(8)
            } else {
                actualItemsCount.coerceAtLeast(1)
            }

            // For example, 5 items give 3 columns and 2 rows, 6 items give 3 and 2, and 10 items
            // give 4 and 3, which makes 12 cells.
            val columnsCount = getColumnsCount(4, itemsCountAfterPadding)
            val rowsCount = getRowsCount(columnsCount, itemsCountAfterPadding)
            val maxPossibleItemCount = columnsCount * rowsCount
            // The span count is the number of cells per row. With 6 items, 6 mod 3 is 0, so the
            // span is 3. With 5 items no earlier branch holds (5 is below 6 cells and above 4), so
            // the span is 4, which lays the 6 cells out as 4 and then 2.
            val spanSize = when {
                itemsCountAfterPadding == 0 -> {
                    1
                }
                mod(itemsCountAfterPadding, columnsCount) == 0 -> {
                    columnsCount
                }
                columnsCount == 4 && rowsCount == 1 -> {
                    2
                }
                itemsCountAfterPadding >= maxPossibleItemCount -> {
                    1
                }
                itemsCountAfterPadding <= 4 -> {
                    adapter?.itemCount ?: 1
                }
                else -> {
                    4
                }
            }

            // Fill the remaining grid cells with empty placeholders
            while (galleryItems.size < maxPossibleItemCount) {
                // With 5 items and 6 cells, one default MediaItem is appended here.
                galleryItems.add(MediaItem())
            }

            adapter?.submitList(galleryItems)

            gridLayoutManager.spanCount = spanSize
            binding {
                // Spacing is built for a single span count, so the old decoration is removed
                // first; otherwise both decorations would add their offsets.
                galleryRv.removeItemDecoration(gridSpacingItemDecoration)
                val spacing = 8f.dp
                gridSpacingItemDecoration =
                    GridSpacingItemDecoration(spanSize, spacing, spacing, false, false)
                galleryRv.addItemDecoration(gridSpacingItemDecoration)
                galleryRv.swapAdapter(adapter, false)
            }
        } catch (e: Exception) {
            // Errors go to handle instead of crashing the view, and steps already done, such as
            // submitList, stay applied.
            handle(e)
        }
    }

    /**
     * Steps the column count down while the rows are incomplete and the columns exceed
     * ceil(items/columns), then returns at least that row count. For 5 items it goes 4, 3, then 2,
     * where ceil(5/2)=3 is not exceeded, so it returns 3. The descent always stops by 1 column,
     * since any count mod 1 is 0.
     */
    private fun getColumnsCount(columns: Int, itemCount: Int): Int {
        val isPerfectGrid = mod(itemCount, columns) == 0
        val proposedRows = ceil(itemCount.toDouble() / columns).toInt()

        return if (!isPerfectGrid && columns > proposedRows) {
            return getColumnsCount(columns - 1, itemCount)
        } else {
            columns.coerceAtLeast(proposedRows)
        }
    }

    /**
     * Follows the same descent with floor division and returns the rows. For 3 columns and 5 items
     * the floor is 1, so it tries 2 columns, where floor(5/2)=2 stops it.
     */
    private fun getRowsCount(columns: Int, itemCount: Int): Int {
        val isPerfectGrid = mod(itemCount, columns) == 0
        val proposedRows = floor(itemCount.toDouble() / columns).toInt()

        return if (!isPerfectGrid && columns > proposedRows) {
            return getRowsCount(columns - 1, itemCount)
        } else {
            proposedRows
        }
    }

    private fun mod(x: Int, y: Int): Int {
        val result = x % y
        return if (result < 0) result + y else result
    }

    /**
     * Loaded items open the gallery and UNLOADED items ignore the tap. A null or EMPTY item starts
     * the upload flow.
     */
    private fun onItemClick(position: Int, item: MediaItem?, view: View) {
        if (item != null && item.type != MediaItem.Type.EMPTY) {
            if (item.type != MediaItem.Type.UNLOADED) {
                showMediaGallery(item, view)
            }
            return
        }

        startAddMediaFlow()
    }

    private fun showMediaGallery(item: MediaItem, view: View) {
        val sharedElement = view.findViewById<View>(R.id.image_ariv)
        var listMediaItems =
            adapter?.currentList?.filterNotNull()?.toMutableList() ?: mutableListOf()
        val extras = Bundle().apply {
            putString("galleryOwnerSlug", ownerSlug)
            putSerializable("mediaItem", item)
            putSerializable(
                "mediaItemList",
                ArrayList(listMediaItems)
            )
            putParcelable("source", source)
        }
        Deeplink.Builder()
            .setUri(item.deepLink)
            .setTransitionName("mediaItem_${item.getIdAsString()}")
            .setSharedElement(sharedElement)
            .setExtras(extras)
            .execute(context, source)
    }

    private fun startAddMediaFlow() {
        Deeplink.Builder()
            .setUri("/upload_media")
            .execute(context, source)
    }
}
