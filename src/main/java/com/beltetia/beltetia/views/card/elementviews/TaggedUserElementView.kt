/*
 * Renders a tagged user as a horizontal row. init inflates the layout, then sets the background,
 * orientation and padding. onSetElement fills the name text and the profile picture from the
 * element's user. Any exception thrown while binding goes to handle() instead of reaching the
 * caller.
 */
package com.beltetia.beltetia.views.card.elementviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.beltetia.domain.models.card.elements.TaggedUserElement
import com.beltetia.domain.models.user.fullName
import com.beltetia.beltetia.R
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.setPaddingDp
import com.beltetia.ui.util.loadImage
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView
import kotlin.jvm.JvmOverloads

class TaggedUserElementView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ElementLinearLayout<TaggedUserElement>(context, attrs, defStyle) {

    override fun init() {
        super<ElementLinearLayout>.init()

        View.inflate(context, R.layout.card_element_tagged_user, this)

        // In the layout editor preview, stop right after inflating, so the background, orientation
        // and padding changes are skipped.
        if (isInEditMode) {
            return
        }

        background = null
        orientation = LinearLayout.HORIZONTAL


        setPaddingDp(8.5f, 11f, 8.5f, 11f)
    }

    override fun onSetElement(element: TaggedUserElement) {
        try {
            val user = element.data.user
            val nameTextView = findViewById<TextView>(R.id.user_name_tv)
            // A null user sets the name text to null and passes a null picture to loadImage.
            nameTextView.text = user?.fullName
            val imageView = findViewById<ProfilePictureImageView>(R.id.profile_iv)

            imageView.loadImage(user?.profilePicture)

        } catch (e: Exception) {
            e.handle()
        }
    }
}
