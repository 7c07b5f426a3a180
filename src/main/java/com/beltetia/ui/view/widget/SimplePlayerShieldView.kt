/*
 * Shows one player's shield card by inflating a fixed layout into this ConstraintLayout and
 * filling it from a PlayerShield. update can be called repeatedly: each call resets the shield
 * image, user picture, title, subtitle and club logo, and replaces the click handlers that run the
 * player's and team's deeplinks. isLoaded reports whether both images currently hold a drawable.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.shield.PlayerShield
import com.beltetia.lib.extension.android.onClick
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.model.shield.backgroundRes
import com.beltetia.ui.util.loadImage
import kotlinx.android.synthetic.main.layout_player_shield_simple.view.*

class SimplePlayerShieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, LAYOUT, this)
        // Clipping is turned off for both children and padding, so children can draw beyond this
        // layout's bounds and its padding.
        clipChildren = false
        clipToPadding = false
    }

    fun update(shield: PlayerShield?, source: Origin?) {
        // The shield's type resource wins when it is non-zero; otherwise, for example with
        // backgroundRes 0 or a null shield, the flag stays false and the image is loaded from
        // imageUrl with the normal shield as placeholder.
        var hasShieldDrawable = false

        shield?.type?.backgroundRes?.let { res: Int ->
            if (res != 0) {
                hasShieldDrawable = true

                image_shield.setImageResource(res)
            }
        }
        if (!hasShieldDrawable) image_shield.loadImage(shield?.imageUrl, placeholderImageResource = R.drawable.shield_normal)

        val player = shield?.user
        image_user.loadImage(player?.profilePicture)
        text_user_name.text = shield?.titleText
        text_team_name.text = shield?.subtitleText

        logo_view_team.url = player?.clubLogo
        // A missing source becomes Origin.UNKNOWN, so both deeplinks below always receive an
        // origin.
        val origin: Origin = source ?: Origin.UNKNOWN

        // With no player or no player deeplink, null is passed instead of a listener.
        onClick(player?.getDeeplink(origin)?.let { deeplink -> { _: View -> deeplink.execute(context) } })

        text_team_name.onClick(shield?.team?.getDeeplink(origin)?.let { deeplink -> { _: View -> deeplink.execute(context) } })
    }

    // True only when both the shield image and the user image hold a drawable.
    val isLoaded: Boolean
        get() = image_shield?.drawable != null &&
            image_user?.drawable != null

    companion object {
        @LayoutRes val LAYOUT: Int = R.layout.layout_player_shield_simple
    }

}
