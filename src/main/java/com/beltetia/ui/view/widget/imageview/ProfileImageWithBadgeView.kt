/*
 * Shows a profile picture with an optional badge image and border inside a FrameLayout inflated
 * from include_profile_image_with_badge_view. Children are not clipped, so the badge can sit
 * partly outside the frame. setItem sends the URL, placeholder and border to the
 * ProfilePictureImageView, and the badge resource to the badge ImageView.
 */
package com.beltetia.ui.view.widget.imageview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.beltetia.controllers.ScreenParameters
import com.beltetia.lib.extension.android.kinflate
import com.beltetia.ui.R

class ProfileImageWithBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle){

    init {
        kinflate(R.layout.include_profile_image_with_badge_view)
        clipChildren = false
        clipToPadding = false
    }

    /**
     * The getter looks the view up by id on every access, so it returns the inflated child instead
     * of a cached reference.
     */
    val fbIv: ProfilePictureImageView
       get() =  findViewById<ProfilePictureImageView>(R.id.fb_profile_image)


    @JvmOverloads
    fun setItem(pictureUrl: String?, @DrawableRes placeHolderRes: Int = 0, @DrawableRes badgeDrawableResource: Int? = 0,
              @ColorInt borderColor: Int?= 0) {
        // A null colour or any non-zero colour sets a 1px-converted border, with null giving
        // colour 0. The default 0 leaves the border untouched.
        if (borderColor == null || borderColor != 0 ){
            findViewById<ProfilePictureImageView>(R.id.fb_profile_image).strokeColor = borderColor ?: 0
            findViewById<ProfilePictureImageView>(R.id.fb_profile_image).strokeWidth = ScreenParameters.toPx(1f).toFloat()
        }

        findViewById<ProfilePictureImageView>(R.id.fb_profile_image).placeholderImageResource = placeHolderRes
        findViewById<ProfilePictureImageView>(R.id.fb_profile_image).loadImage(pictureUrl)

        // A null badge or any value other than -1 is applied, with null becoming resource 0.
        // Passing -1 leaves the current badge image in place.
        if (badgeDrawableResource == null || badgeDrawableResource != -1) {
            findViewById<ImageView>(R.id.badge_iv).setImageResource(badgeDrawableResource ?: 0)
        }
    }
}
