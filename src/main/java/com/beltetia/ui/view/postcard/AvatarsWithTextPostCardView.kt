/*
 * Shows a post card with a text message and up to three round profile pictures. onBindView sets
 * the message, then goes through the card's users in order. For each user it loads the picture
 * into the image at the same index and shows that index's group. setCardMargins adds a larger top
 * margin.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.Group
import com.beltetia.domain.models.postcard.AvatarsWithTextPostCard
import com.beltetia.lib.extension.android.updateMargins
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.references.text_message
import com.beltetia.ui.view.widget.imageview.RoundImageView

class AvatarsWithTextPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<AvatarsWithTextPostCard>(context, attrs, defStyle) {

    override fun layout(): Int = R.layout.postcard_avatars_with_text

    val images: List<RoundImageView> = listOf(
        findViewById(R.id.profile_image_1),
        findViewById(R.id.profile_image_2),
        findViewById(R.id.profile_image_3)
    )

    val groups: List<Group> = listOf(
        findViewById(R.id.profile_image_1_group),
        findViewById(R.id.profile_image_2_group),
        findViewById(R.id.profile_image_3_group)
    )

    override fun onBindView(postCard: AvatarsWithTextPostCard) {
        super.onBindView(postCard)

        text_message.text = postCard.data?.text

        // Index i uses images[i] and groups[i], so each user lines up with one of the three
        // profile slots. All groups are hidden first, then the used ones are set visible.
        groups.forEach { it.visibility = View.GONE }
        postCard.data?.users?.forEachIndexed { index, picture ->
            images[index].loadImage(picture.profilePicture)
            groups[index].visibility = View.VISIBLE
        }
    }

    override fun setCardMargins() {
        super.setCardMargins()

        updateMargins(top = 36.dp(context))
    }
}
