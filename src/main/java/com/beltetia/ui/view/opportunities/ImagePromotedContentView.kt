/*
 * Shows promoted content as a web image. The base view's bind passes the model here, and its media
 * URL is loaded into image_view. Unbind clears that image.
 */
package com.beltetia.ui.view.opportunities

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.opportunities.PromotedContent
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.WebImageView

class ImagePromotedContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PromotedContentView(context, attrs, defStyleAttr, LAYOUT) {

    override fun bindContent(model: PromotedContent) = findViewById<WebImageView>(R.id.image_view)
        .loadImage(model.mediaUrl)

    override fun onUnbind() = findViewById<WebImageView>(R.id.image_view).clearImage()

    companion object {
        // Passed to the base class for inflation. PromotedContentAdapter also uses it as the view
        // type that selects this class.
        val LAYOUT = R.layout.partial_promoted_content_image
    }
}
