/*
 * Shows a team logo in a circular frame and can make it open the team's deep link when tapped. The
 * layout is inflated in init before the lazy logoImageView is first read, and both set overloads
 * load their image through that view.
 */
package com.beltetia.ui.view.widget.imageview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.extension.android.kinflate
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController

class LogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    val logoImageView: RoundImageView by lazy { findViewById<RoundImageView>(R.id.logo_riv) }

    var url: String? = null
        set(value) {
            field = value
            logoImageView.loadImage(url = value)
        }

    init {
        kinflate(R.layout.view_logo_view)

        // A background from XML or a style is kept, and only a view without one gets the circle
        // outline.
        if (background == null) {
            setBackgroundResource(R.drawable.shape_circle_white_outline_grey)
        }

        logoImageView.setAsClubPicture()
    }

    @JvmOverloads
    fun set(team: Team?, source: Origin, clickEnabled: Boolean = true) {
        // A null team still reaches loadImage with a null URL.
        logoImageView.loadImage(team?.logoUrl)
        if (clickEnabled) {
            DeeplinkController.applyDeepLink(this, team?.getDeeplink(source))
        }
    }

    fun set(url: String?) {
        this.url = url
    }
}
