/*
 * A white CardView that shows a FeaturedProfile. set fills the title, subtitle, owner picture,
 * top-player badge, icon and follow button from card_element_profile. setAction makes the whole
 * card open the action's deeplink, tagged with the profile's source. It extends CardView rather
 * than an element layout, so binding goes through these two public methods.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.FeaturedProfile
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.extension.handle
import com.beltetia.ui.model.ImgixHelper
import com.beltetia.ui.view.widget.followitem.FollowView
import com.beltetia.ui.view.widget.imageview.AspectRatioWebImageView
import com.beltetia.ui.view.widget.imageview.RoundImageView

class ProfileElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.card_element_profile, this)
        setCardBackgroundColor(resources.getColor(android.R.color.white))
    }

    fun set(featuredProfile: FeaturedProfile) {
        // Every lookup uses a safe call, so an id missing from the layout just skips that field.
        // Exceptions go to handle, which leaves the fields after the failing one unchanged.
        try {
            findViewById<TextView>(R.id.title_tv)?.text = featuredProfile.titleText
            findViewById<TextView>(R.id.subtitle_tv)?.text = featuredProfile.subtitleText
            // The profile-image parameters are set on the image view before loadImage is called on
            // it.
            findViewById<AspectRatioWebImageView>(R.id.image_iv)?.setImageUrlParams(ImgixHelper.ImgixParams.PROFILE_IMAGE)
            val user = featuredProfile.owner
            findViewById<AspectRatioWebImageView>(R.id.image_iv)?.loadImage(user?.profilePictureUriString)
            // Resource 0 stands for no badge: a top player gets ic_top_player and a visible badge,
            // and anyone else gets a gone badge set to resource 0.
            val topPlayerImageResource = if (user!!.isTopPlayer) R.drawable.ic_top_player else 0
            findViewById<ImageView>(R.id.badge_iv)?.visibility = if (topPlayerImageResource == 0) GONE else VISIBLE
            findViewById<ImageView>(R.id.badge_iv)?.setImageResource(topPlayerImageResource)
            findViewById<RoundImageView>(R.id.subtitle_iv)?.loadImage(featuredProfile.icon?.url)

            findViewById<FollowView>(R.id.user_follow_view)?.setItem(user, featuredProfile.source!!, featuredProfile.tracking)
        } catch (e: Exception) {
            handle(e)
        }
    }

    fun setAction(featuredProfile: FeaturedProfile, action: Action?) {
        action?.let {
            // The source is set on the deeplink before the deeplink is applied to the whole card.
            DeeplinkController.applyDeepLink(this, it.deeplink.setDeeplinkSource(featuredProfile.source))
        }
    }
}
