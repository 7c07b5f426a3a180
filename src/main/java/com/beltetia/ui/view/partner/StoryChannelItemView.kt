/*
 * Item view for one stories channel that inflates item_story_channel into itself. bind loads the
 * logo and name and picks the overlay. The unseen background is used only when seen is exactly
 * false, so a null channel or a null seen flag gets the bordered circle.
 */
package com.beltetia.ui.view.partner

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.media.StoriesChannel
import com.beltetia.lib.extension.android.text
import com.beltetia.ui.R
import com.beltetia.ui.util.loadImage
import kotlinx.android.synthetic.main.item_story_channel.view.*

class StoryChannelItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {
    init {
        inflate(context, R.layout.item_story_channel, this)
        // Views built in code without a parent have no params, so wrap_content margin params are
        // set for the recycler to use.
        if (layoutParams == null) {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun bind(storiesChannel: StoriesChannel?) {
        image_logo.loadImage(storiesChannel?.logoUrl)
        image_overlay.setImageResource(if (storiesChannel?.seen == false) R.drawable.bg_story_unseen else R.drawable.shape_circle_border_clay)
        text_title.text(storiesChannel?.name)
    }
}
