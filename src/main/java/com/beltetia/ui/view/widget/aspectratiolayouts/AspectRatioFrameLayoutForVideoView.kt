package com.beltetia.ui.view.widget.aspectratiolayouts

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * FrameLayout that keeps a width-to-height ratio: the width comes from the parent and the height
 * is the width divided by [aspectRatio]. A ratio of 0 or less measures as a plain FrameLayout.
 * Written from its subclass SkillShieldView, which sets aspectRatio in code (0.785 for the shield,
 * taller than wide), the same convention as AspectRatioWebImageView.
 */
open class AspectRatioFrameLayoutForVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var aspectRatio: Float = 0f
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectRatio <= 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = (width / aspectRatio).toInt()
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
