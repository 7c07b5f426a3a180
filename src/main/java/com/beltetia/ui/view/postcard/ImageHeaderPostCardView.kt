/*
 * Renders an image-header post card: through the ViewBindingPostCard binding it loads the card
 * data's image URL into the image view and shows its title.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.ImageHeaderPostCard
import com.beltetia.ui.databinding.PostcardImageHeaderBinding
import com.beltetia.ui.util.loadImage

class ImageHeaderPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<ImageHeaderPostCard>(context, attrs, defStyle), ViewBindingPostCard<PostcardImageHeaderBinding> {
    override fun onBindView(postCard: ImageHeaderPostCard) {
        binding {
            postCard.data.apply {
                imageView.loadImage(imageUrl)
                textTitle.text = title
            }
        }
    }

    /**
     * Clears all margins instead of taking the base class's default, so this card has no spacing
     * around it.
     */
    override fun setCardMargins() {
        clearMargins()
    }
}
