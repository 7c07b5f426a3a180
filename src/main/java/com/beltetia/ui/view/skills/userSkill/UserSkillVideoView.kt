/*
 * Shows a media item's thumbnail and optional duration inside the inflated media layout, and bind
 * refills those views on each call.
 */
package com.beltetia.ui.view.skills.userSkill

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.extension.secondsToVideoDuration
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.extension.load
import kotlinx.android.synthetic.main.item_media.view.*

class UserSkillVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : SkillVideoConstraintLayout(context, attrs, defStyle) {

    companion object {
        val LAYOUT = R.layout.item_media
    }

    init {
        View.inflate(context, LAYOUT, this)
        // Turning off clipping lets child views draw past this view's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }

    fun bind(mediaItem: MediaItem) {
        image_view.load(mediaItem.thumbnailUrl)

        // A null duration stays null through the safe call and is passed to textOrGone unchanged.
        text_duration.textOrGone(mediaItem.duration?.secondsToVideoDuration())

        enableRebound()
    }

    fun unbind() {
    }
}
