/*
 * Displays a logo image and a title for an ImageHeaderElement, choosing club or profile styling
 * for the logo from the element's type string.
 */
package com.beltetia.ui.view.card.elementviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.beltetia.domain.models.card.elements.ImageHeaderElement
import com.beltetia.ui.R
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout
import com.beltetia.ui.view.widget.imageview.LogoView

class ImageHeaderElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementConstraintLayout<ImageHeaderElement>(
    context, attrs, defStyleAttr
) {

    init {
        View.inflate(context, R.layout.card_element_image_header, this)
    }

    override fun onSetElement(element: ImageHeaderElement) {
        val data = element.data
        findViewById<LogoView>(R.id.logo_iv).apply {
            set(data.imageUrl)
            // This is an exact, case-sensitive match: "club" gets club styling, while "Club", any
            // other value or null gets the profile picture style.
            if (data.type == "club") {
                logoImageView.setAsClubPicture()
            } else {
                logoImageView.setAsProfilePicture()
            }
        }
        findViewById<TextView>(R.id.title_tv).text = data.titleText
    }
}
