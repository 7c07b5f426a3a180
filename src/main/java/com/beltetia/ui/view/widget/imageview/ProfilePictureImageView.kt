/*
 * Gives a round image view profile-picture defaults: a thin stroke, the default stroke colour,
 * fit-centre scaling, profile URL parameters and a profile placeholder and fallback. Because
 * super.init runs after these are set, XML styled attributes read there replace them.
 */
package com.beltetia.ui.view.widget.imageview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.beltetia.ui.R
import com.beltetia.ui.extension.toPx
import com.beltetia.ui.model.ImgixHelper

open class ProfilePictureImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundImageView(context, attrs, defStyleAttr) {

    /**
     * Declared final, so subclasses cannot change the order of defaults first and attributes
     * second.
     */
    final override fun init(set: AttributeSet?, defStyleAttr: Int) {
        setAsProfilePicture()

        strokeWidth = 0.5f.toPx().toFloat()
        strokeColor = ContextCompat.getColor(context, R.color.default_stroke_color)
        scaleType = ImageView.ScaleType.FIT_CENTER
        thumbnailSizeMultiplier = 0.3f
        setImageUrlParams(ImgixHelper.ImgixParams.PROFILE_IMAGE)
        placeholderImageResource = R.drawable.ic_placeholder_profile
        fallbackImageResource = R.drawable.ic_placeholder_profile

        // Keep this last, so that the above lines can be overwritten by the
        // StyledAttributes
        super.init(set, defStyleAttr)
    }
}
