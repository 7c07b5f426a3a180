/*
 * Shows paged media items as portrait thumbnail cells, optionally preceded by one "add video" cell
 * at position 0. When that cell is on, adapter positions are shifted by one from the PagingData
 * indices. getDataItem, getItemCount and getItemViewType all read includeAddVideoView to apply the
 * same offset. Both cell types report clicks through onItemClick with the adapter position, the
 * data item (null for the add-video cell) and the clicked view.
 */
package com.beltetia.ui.view.media.corechannel

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.secondsToVideoDuration
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.extension.roundedCorners
import com.beltetia.ui.view.skills.userSkill.UserSkillAddVideoView
import com.beltetia.ui.view.widget.imageview.AspectRatioWebImageView

class PortraitMediaItemAdapter(
    var includeAddVideoView: Boolean = false,
    var onItemClick: (position: Int, mediaItem: MediaItem?, view: View) -> Unit
) : PagingDataAdapter<MediaItem, RecyclerView.ViewHolder>(itemCallbackById { it.id }) {

    companion object {
        /**
         * Returned by getItemViewType only for position 0 when includeAddVideoView is true.
         */
        const val VIEW_TYPE_ADD_VIDEO = 1
        const val VIEW_TYPE_MEDIA_ITEM = 2
    }

    // The optional "add video" cell occupies position 0 and has no data item.
    internal fun getDataItem(position: Int): MediaItem? {
        val offset = if (includeAddVideoView) 1 else 0
        if (offset == 0) {
            // With offset 0 this is simply getItem(position). getItem can still return null, and
            // calling it tells the paging library which index is being read, which drives its
            // prefetching.
            return getItem(position - offset)
        }

        // For example, with the cell on, position 3 maps to data index 2 and position 0 gives null
        // without touching the paging data.
        return if (position == 0) null else getItem(position - offset)
    }

    override fun getItemCount(): Int {
        // Adds one row for the add-video cell, so 20 loaded items give 21 rows.
        return super.getItemCount() + if (includeAddVideoView) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (!includeAddVideoView) VIEW_TYPE_MEDIA_ITEM else
            when (position) {
                0 -> VIEW_TYPE_ADD_VIDEO
                else -> VIEW_TYPE_MEDIA_ITEM
            }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This is read before the type check, so for the add-video cell it is null and simply goes
        // unused.
        val dataItem = getDataItem(position)

        when (getItemViewType(position)) {
            VIEW_TYPE_ADD_VIDEO -> Unit
            VIEW_TYPE_MEDIA_ITEM -> holder.itemView.apply {
                findViewById<TextView>(R.id.text_duration).apply {
                    // A missing duration passes null through to textOrGone.
                    textOrGone(dataItem?.duration?.secondsToVideoDuration())
                }

                findViewById<AspectRatioWebImageView>(R.id.image_view).apply {
                    loadImage(dataItem?.thumbnailUrl)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder =
            when (viewType) {
                VIEW_TYPE_ADD_VIDEO -> {
                    UserSkillAddVideoView(parent.context)
                        .let { newViewHolder(it) }
                        .apply { itemViewType }
                        .apply {
                            itemView.enableRebound()
                            itemView.setOnClickListener { view ->
                                val position = adapterPosition
                                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                                this@PortraitMediaItemAdapter.onItemClick(
                                    position,
                                    getDataItem(position),
                                    view
                                )
                            }
                        }
                }

                else -> newViewHolder(parent, R.layout.list_item_portrait_media)
                    .apply {
                        itemView.findViewById<AspectRatioWebImageView>(R.id.image_view)
                            .apply {
                                roundedCorners(8f)
                                // The width is a third of ScreenParameters.screenWidth, e.g. 360
                                // on a screen 1080 wide. 0.5625 below equals 9/16.
                                customWidth = ScreenParameters.screenWidth / 3
                                allowCrossFade = false
                                // clipToOutline makes the view clip its drawing to its outline, so
                                // the image takes that outline's shape.
                                clipToOutline = true
                                elevation = 4f
                                scaleType = ImageView.ScaleType.CENTER_CROP

                                aspectRatioEnabled = true
                                aspectRatio = 0.5625f

                                // These new params replace those from the layout file and carry
                                // none of its constraints, only MATCH_PARENT in both directions.
                                layoutParams = ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                                    ConstraintLayout.LayoutParams.MATCH_PARENT
                                )
                            }

                        // As in the add-video cell, the position is resolved at click time and
                        // clicks without a position are dropped.
                        itemView.onClick {
                            val position = adapterPosition
                            if (position == RecyclerView.NO_POSITION) return@onClick
                            // Here `this` is the receiver of the onClick lambda, which onItemClick
                            // accepts as the clicked View.
                            this@PortraitMediaItemAdapter.onItemClick(
                                position,
                                getDataItem(position),
                                this
                            )
                        }
                    }
            }

        return viewHolder
    }
}
