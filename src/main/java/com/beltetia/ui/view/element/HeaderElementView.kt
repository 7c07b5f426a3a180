/*
 * Renders a card header with a title, a subtitle, an optional logo icon and a relative timestamp,
 * using synthetic references into the inflated include_card_element_header layout. onSetElement
 * sets the texts through setTitle and setSubtitle, loads the icon and picks its picture shape by
 * Icon.Type, then formats createdAt as time-ago. setAction only zeroes elevation when an action
 * exists. The theme methods switch the three text colors between negative typography colors for
 * dark backgrounds and primary or secondary ones for light.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.core.view.ViewCompat
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.Icon
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.HeaderElement
import com.beltetia.lib.extension.android.textColorRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.setDefaultCardPaddings
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout
import com.beltetia.utils.TTimeFormater
import kotlinx.android.synthetic.main.include_card_element_header.view.*

class HeaderElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ElementConstraintLayout<HeaderElement>(context, attrs, defStyleAttr) {

    override fun onSetElement(element: HeaderElement) {
        try {
            setTitle(element.data.titleText)

            setSubtitle(element.data.subtitleText)

            // Set icon url.
            subtitle_iv.visibleGone(element.data.icon?.url)
            // Image loading and shape selection run only for a non-null icon. Types not listed in
            // the when leave the logo's shape untouched.
            val icon = element.data.icon
            if (icon != null) {
                subtitle_iv.logoImageView.loadImage(icon.url)

                // Set type.
                when (icon.type) {
                    Icon.Type.USER -> subtitle_iv.logoImageView.setAsProfilePicture()
                    Icon.Type.CLUB -> subtitle_iv.logoImageView.setAsClubPicture()
                    Icon.Type.PARTNER_CHANNEL -> subtitle_iv.logoImageView.setAsPartnerPicture()
                    Icon.Type.BELTETIA -> subtitle_iv.logoImageView.setAsBeltetiaPicture()
                    else -> {
                    }
                }
            }

            // Set timestamp.
            time_tv.textOrGone(
                element.data.createdAt?.let {
                    // A null createdAt passes null to textOrGone, hiding the timestamp.
                    TTimeFormater.getHumanReadableTimeAgo(it)
                }
            )
        } catch (e: Exception) {
            // Exceptions during binding are routed to handle, leaving earlier view updates in
            // place.
            handle(e)
        }
    }

    override fun setAction(element: HeaderElement, action: Action?) {
        // Set elevation if this header has a clickable action.
        if (action != null) {
            // With a null action, the elevation is left as it was.
            ViewCompat.setElevation(this, 0f)
        }
    }

    fun setTitle(title: String?) {
        // Set alignment if there is no title.
        if (title.isNullOrBlank()) {
            // Nothing in this class sets the subtitle gravity back after it is centered for a
            // blank title.
            subtitle_tv.gravity = Gravity.CENTER_VERTICAL
        }
        title_tv.textOrGone(title)
    }

    fun setSubtitle(subtitle: String?) {
        subtitle_tv.textOrGone(subtitle)
    }

    init {
        // Must run before any synthetic view reference, since those resolve children of this
        // inflated layout.
        View.inflate(getContext(), R.layout.include_card_element_header, this)

        // Keeps the header at least 42 dp tall even when its texts are hidden.
        minimumHeight = ScreenParameters.toPx(42f)
        setDefaultCardPaddings()
        clipToPadding = false
        clipChildren = false
    }

    override fun setThemeDark() {
        // Set texts colors to show on dark backgrounds.
        title_tv.textColorRes(R.color.typography_negative)
        // Subtitle and timestamp share the secondary negative color on dark backgrounds.
        subtitle_tv.textColorRes(R.color.typography_negative_secondary)
        time_tv.textColorRes(R.color.typography_negative_secondary)
    }

    override fun setThemeNormal() {
        // Set texts colors to show on light backgrounds.
        title_tv.textColorRes(R.color.typography_primary)
        // Subtitle and timestamp share the secondary color on light backgrounds.
        subtitle_tv.textColorRes(R.color.typography_secondary)
        time_tv.textColorRes(R.color.typography_secondary)
    }
}
