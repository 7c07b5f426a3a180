/*
 * Shows an image header: a logo image from a URL with a title text. The element's type chooses how
 * the logo is drawn, as a club picture or as a profile picture.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet

import com.beltetia.domain.models.card.elements.ImageHeaderElement
import com.beltetia.ui.databinding.CardElementImageHeaderBinding
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout

class ImageHeaderElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ElementConstraintLayout<ImageHeaderElement>(context, attrs, defStyleAttr), ElementView<ImageHeaderElement>,
    ViewBindingView<CardElementImageHeaderBinding> {

    init {
        // The binding is inflated once, at construction, so onSetElement can use logoIv and
        // textTitle.
        inflate()
    }

    override fun onSetElement(element: ImageHeaderElement) = binding {
        val data = element.data

        logoIv.set(data.imageUrl)
        textTitle.text = data.titleText

        // Only the exact string "club" selects the club style; any other value, including null,
        // falls through to the profile picture.
        if (data.type == "club") {
            logoIv.logoImageView.setAsClubPicture()
        } else {
            logoIv.logoImageView.setAsProfilePicture()
        }
    }
}
