/*
 * Lists one user skill's videos, optionally led by an "add video" tile. submit stores the skill
 * and source, copies the skill's video nodes, inserts a sentinel MediaItem whose id is
 * VIDEO_ID_ADD at index 0 when asked, and hands the list to ListAdapter, which diffs items by id.
 * getItemViewType returns layout ids as view types, and onCreateViewHolder builds the matching
 * view. onBindViewHolder then binds by view class, giving the add tile the stored skill and
 * source.
 */
package com.beltetia.ui.view.skills.overview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.skill.UserSkill
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.view.skills.userSkill.SkillVideoConstraintLayout
import com.beltetia.ui.view.skills.userSkill.UserSkillAddVideoView
import com.beltetia.ui.view.skills.userSkill.UserSkillPlaceholderVideoView
import com.beltetia.ui.view.skills.userSkill.UserSkillVideoView

class UserSkillVideosAdapter(
    private val onItemClick: (Int, MediaItem, View) -> Unit
) : ListAdapter<MediaItem, RecyclerView.ViewHolder>(itemCallbackById { it.id }) {

    // For example, with the tile included and two videos, position 0 gets the add layout and
    // positions 1 and 2 get the video layout.
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).id == VIDEO_ID_ADD) {
            UserSkillAddVideoView.LAYOUT
        } else {
            UserSkillVideoView.LAYOUT
        }
    }

    // source and userSkill are only set by submit and only read when binding the add tile.
    var source: Origin? = null
    var userSkill: UserSkill? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val item = getItem(position)

        when (view) {
            is UserSkillAddVideoView -> userSkill?.let { view.bind(it, source) }

            is UserSkillVideoView -> view.bind(item)
        }
    }

    /*
     * Submit a list of items to the adapter, may also include special items such as add video view
     * @param includeAddVideoView: will add a special item to indicate a need for showing a add video view
     */
    fun submit(
        includeAddVideoView: Boolean,
        userSkill: UserSkill,
        source: Origin
    ): List<MediaItem>? {
        this.userSkill = userSkill
        this.source = source

        // Becomes null when videos or nodes is null, in which case no add item is inserted and
        // submitList receives null, which empties the list.
        val list = userSkill.videos?.nodes?.toMutableList()?.apply {
            if (includeAddVideoView) {
                add(0, MediaItem(VIDEO_ID_ADD))
            }
        }

        submitList(list)
        // Returns the exact list given to submitList, including the sentinel item.
        return list
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<out SkillVideoConstraintLayout> {

        // viewType is the layout id chosen in getItemViewType.
        return when(viewType) {
            UserSkillAddVideoView.LAYOUT -> {
                this@UserSkillVideosAdapter.newViewHolder(UserSkillAddVideoView(parent.context))
            }
            UserSkillPlaceholderVideoView.LAYOUT -> {
                this@UserSkillVideosAdapter.newViewHolder(UserSkillPlaceholderVideoView(parent.context))
            }
            UserSkillVideoView.LAYOUT -> {
                this@UserSkillVideosAdapter.newViewHolder(UserSkillVideoView(parent.context)).apply {
                    // The listener is attached once per holder and reads adapterPosition at click
                    // time, so it follows the item after moves.
                    itemView.onClick {
                        val position = adapterPosition
                        // Clicks are ignored while the holder has no adapter position, for example
                        // during a removal.
                        if (position == RecyclerView.NO_POSITION) return@onClick
                        val item = getItem(position)
                        onItemClick.invoke(position, item, this)
                    }
                }
            }
            else -> {
                // Any view type without a branch here fails fast.
                throw RuntimeException("invalid view type")
            }
        }
    }

    companion object {
        /**
         * Any item with this id renders as the add tile instead of a video.
         */
        val VIDEO_ID_ADD = "add"
    }
}
