/*
 * Shows a UserSkill's videos in a paged RecyclerView. submit flattens each paged UserSkill into
 * one item per video and stores that skill in userSkill. It then inserts a header before the first
 * item and, for the current user's skill, an add-video item after the header. The stored skill is
 * read later by the separator lambdas and by video clicks, so those depend on the flatMap having
 * run first. Each Item kind maps to a view LAYOUT constant, which drives view creation and
 * binding.
 */
package com.beltetia.ui.view.skills.gallery

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.paging.flatMap
import androidx.paging.insertSeparators
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.skill.UserSkill
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.isCurrentUser
import com.beltetia.ui.view.skills.userSkill.UserSkillAddVideoView
import com.beltetia.ui.view.skills.userSkill.UserSkillHeaderView
import com.beltetia.ui.view.skills.userSkill.UserSkillVideoView

class SkillsGalleryAdapter(
    val context: Context,
    val onItemClick: (position: Int, Pair<UserSkill, MediaItem>, view: View) -> Unit,
) : PagingDataAdapter<SkillsGalleryAdapter.Item, RecyclerView.ViewHolder>(itemCallbackById { it.id }) {

    // Overwritten by every UserSkill passing through submit's flatMap, so after several skills it
    // holds the most recent one.
    var userSkill: UserSkill? = null

    // Only header views are unbound on recycling; video and add-video views get no cleanup here.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (val view = holder.itemView) {
            is UserSkillHeaderView -> view.unbind()
        }
    }

    fun submit(
        lifecycle: Lifecycle,
        pagingData: PagingData<UserSkill>,
    ) {
        this.submitData(
            lifecycle = lifecycle,
            pagingData = pagingData
                .flatMap {
                    // Stored before this skill's videos are emitted so the separator lambdas can
                    // read it; null videos or nodes yield no items.
                    userSkill = it
                    it.videos?.nodes.orEmpty().map { Item.SkillVideo(it) }
                }
                // Header goes before the first video
                .insertSeparators { before: Item?, after: Item? ->
                    when {
                        // A header is produced only for the pair at the list start, where before
                        // is null and after is non-null. For [v1, v2] the pairs are (null,v1),
                        // (v1,v2) and (v2,null), and only the first gives a header.
                        before != null || after == null -> null
                        userSkill == null -> null

                        else -> Item.SkillHeader(
                            skill = userSkill!!
                        )
                    }
                }
                // The current user's own skill gets an "add video" item right after the header
                .insertSeparators { before: Item?, after: Item? ->
                    when {
                        // Runs on the list that already holds the header, so [H, v1, v2] becomes
                        // [H, A, v1, v2].
                        before is Item.SkillHeader && userSkill != null && userSkill!!.user.isCurrentUser() ->
                            Item.AddVideo(skill = userSkill!!)
                        else ->
                            null
                    }
                }
        )
    }

    override fun getItemViewType(position: Int): Int {
        // Each returned LAYOUT constant is the viewType that onCreateViewHolder matches against.
        return when (val item = getItem(position)!!) {
            is Item.SkillHeader -> UserSkillHeaderView.LAYOUT
            is Item.AddVideo -> UserSkillAddVideoView.LAYOUT
            is Item.SkillVideo -> UserSkillVideoView.LAYOUT
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<out ConstraintLayout> {
        // The header view keeps whatever layout params newViewHolder gives it; the other two kinds
        // are set to full width and wrap-content height.
        return if (viewType == UserSkillHeaderView.LAYOUT) {
            newViewHolder(UserSkillHeaderView(context = parent.context))
        } else if (viewType == UserSkillAddVideoView.LAYOUT) {
            newViewHolder(UserSkillAddVideoView(context = parent.context))
                .also { vh ->
                    vh.itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                }
        } else if (viewType == UserSkillVideoView.LAYOUT) {
            newViewHolder(UserSkillVideoView(context = parent.context))
                .also { vh ->
                    vh.itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                    // The listener is attached once per holder, so the position is read at click
                    // time because the holder is rebound to other items. Clicks are ignored when
                    // no skill is stored or the position is NO_POSITION.
                    vh.itemView.onClick {
                        userSkill?.also { skill ->
                            val pos = vh.bindingAdapterPosition
                            if (pos == RecyclerView.NO_POSITION) return@also
                            // Only holders created for the video layout get this listener, so the
                            // item at pos is expected to be a SkillVideo.
                            val video = (getItem(pos)!! as Item.SkillVideo).video
                            onItemClick(pos, Pair(skill, video), vh.itemView)
                        }
                    }
                }
        } else {
            // Reached for any viewType other than the three LAYOUT constants.
            throw RuntimeException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items fall through to else and leave the view as it was.
        when (val item = getItem(position)) {
            is Item.SkillHeader -> bindHeaderView(holder.itemView, item)
            is Item.AddVideo -> bindSkillVideosView(holder.itemView, item)
            is Item.SkillVideo -> bindSkillVideosView(holder.itemView, item)
            else -> Unit
        }
    }

    fun bindHeaderView(view: View, item: Item.SkillHeader) {
        val headerView = view as UserSkillHeaderView
        headerView.bind(item.skill, ViewOrigin.SKILLS_GALLERY)
    }

    // The overload is chosen by the item's static type in onBindViewHolder.
    fun bindSkillVideosView(view: View, item: Item.SkillVideo) {
        val videoView = view as UserSkillVideoView
        videoView.bind(item.video)
    }

    fun bindSkillVideosView(view: View, item: Item.AddVideo) {
        val addVideoView = view as UserSkillAddVideoView
        addVideoView.bind(item.skill, ViewOrigin.SKILLS_GALLERY)
    }

    // id is the key given to itemCallbackById; a skill with a null id falls back to "".
    sealed class Item(val id: Any) {
        class SkillHeader(val skill: UserSkill) : Item(skill.id ?: "")
        class AddVideo(val skill: UserSkill) : Item(skill.id ?: "")
        class SkillVideo(val video: MediaItem) : Item(video.id)
    }
}
