/*
 * Shows a user skill's videos as a horizontal strip, with a separator that can be shown or hidden.
 * The init block inflates the layout and attaches a UserSkillVideosAdapter to the recycler. bind
 * stores the skill and source, fills the adapter and hides the list when submit yields no items.
 * unbind clears the skill and the list so the view can be reused.
 */
package com.beltetia.ui.view.skills.overview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.skill.UserSkill
import com.beltetia.lib.extension.android.removeItemAnimator
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.ui.R
import com.beltetia.ui.isCurrentUser
import com.beltetia.ui.view.skills.userSkill.videoClick

class SkillsOverviewVideosView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    companion object {
        val LAYOUT = R.layout.partial_skill_overview_videos
    }

    var isCurrentUser: Boolean = false
    var source: Origin? = null
    /**
     * The click handler reads userSkill and source when a video is tapped, not when the adapter is
     * built. After unbind a tap does nothing, and a null source is reported as Origin.UNKNOWN.
     */
    val userSkillVideosAdapter = UserSkillVideosAdapter { _, mediaItem, _ ->
        userSkill?.let {
            it.videoClick(
                context = context,
                mediaItem = mediaItem,
                source = source ?: Origin.UNKNOWN
            )
        }
    }
    var userSkill: UserSkill? = null

    init {
        inflate(context, LAYOUT, this)
        // Stretches the strip to the parent's width while its height follows the content.
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).removeItemAnimator()
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).withLinearLayoutManager(horizontal = true)

        findViewById<RecyclerView>(R.id.recycler_view).adapter = userSkillVideosAdapter
    }

    fun bind(userSkill: UserSkill, showSeparator: Boolean, source: Origin) {
        this.userSkill = userSkill
        this.source = source

        // A skill with no user is treated as the current user's, so the add-video entry is
        // included.
        val isCurrentUser = userSkill.user?.isCurrentUser() ?: true
        val recycler = findViewById<RecyclerView>(R.id.recycler_view)
        val items = userSkillVideosAdapter.submit(includeAddVideoView = isCurrentUser, userSkill = userSkill, source = source)
        // The list returned by submit decides visibility: a null or empty list hides the recycler.
        recycler.visibleGone(!items.isNullOrEmpty())

        findViewById<View>(R.id.separator_view).visibleInvisible(showSeparator)
    }

    fun unbind() {
        // Clearing the skill first makes later video taps no-ops, then submitList(null) empties
        // the strip.
        userSkill = null
        userSkillVideosAdapter.submitList(null)
    }

}
