/*
 * Renders a power-zones post card whose layout holds six frame layouts, each faded to its own
 * opacity. At construction the card's corner radius is set from 10 converted with toPx. Binding
 * first lets the base card view bind, then copies field1Alpha through field6Alpha onto the frames
 * with the matching ids, one to one.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.beltetia.domain.models.postcard.PowerZonesPostCard
import com.beltetia.ui.R
import com.beltetia.ui.extension.toPx
import com.beltetia.ui.view.CardPostCardView as PostCardView

class PowerZonesPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<PowerZonesPostCard>(
    context,
    attrs,
    defStyle,
    false
) {

    init {
        // The radius takes a float, so the integer pixel value from toPx is converted.
        cardView.radius = 10.toPx().toFloat()
    }

    override fun onBindView(postCard: PowerZonesPostCard) {
        super.onBindView(postCard)
        // With null data all six alpha updates are skipped, so each frame keeps whatever alpha it
        // already had.
        postCard.data?.let { data ->
            findViewById<FrameLayout>(R.id.frame_layout_field_1).alpha = data.field1Alpha
            findViewById<FrameLayout>(R.id.frame_layout_field_2).alpha = data.field2Alpha
            findViewById<FrameLayout>(R.id.frame_layout_field_3).alpha = data.field3Alpha
            findViewById<FrameLayout>(R.id.frame_layout_field_4).alpha = data.field4Alpha
            findViewById<FrameLayout>(R.id.frame_layout_field_5).alpha = data.field5Alpha
            findViewById<FrameLayout>(R.id.frame_layout_field_6).alpha = data.field6Alpha
        }
    }


    override fun layout(): Int = R.layout.postcard_power_zones
}
