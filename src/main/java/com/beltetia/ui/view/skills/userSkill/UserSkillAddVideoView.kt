/*
 * The cell that starts adding a video to a user skill: tapping it opens the video picker of the
 * skill's gallery, tagged with that skill.
 */
package com.beltetia.ui.view.skills.userSkill

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.skill.UserSkill
import com.beltetia.ui.R
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment

class UserSkillAddVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : SkillVideoConstraintLayout(context, attrs, defStyle) {

    companion object {
        val LAYOUT = R.layout.item_user_skill_add_video
    }

    init {
        View.inflate(context, LAYOUT, this)
    }

    /**
     * A skill without a gallery has nowhere to add the video, so the cell then does nothing.
     */
    fun bind(userSkill: UserSkill, source: Origin?) {
        val galleryId = userSkill.galleryId
        if (galleryId == null) {
            setOnClickListener(null)
            return
        }
        enableRebound()
        setOnClickListener {
            FragmentContainerActivity.start(
                context,
                TargetFragment.SelectVideo(galleryId, userSkill.skill.id),
                source
            )
        }
    }
}
