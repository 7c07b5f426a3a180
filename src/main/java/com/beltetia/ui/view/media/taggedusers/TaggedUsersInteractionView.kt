/*
 * A row that shows an icon and a label for one MediaItemInteraction. It inflates its layout into
 * itself on construction, and update picks the drawable and string from the interaction's subtype.
 */
package com.beltetia.ui.view.media.taggedusers

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R

class TaggedUsersInteractionView(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Attaches the inflated children directly to this layout.
        inflate(context, R.layout.item_tagged_users_interaction, this)
        // When no parent has set params yet, the row defaults to full width and wrapped height.
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Keeps any existing horizontal padding and forces 16dp above and below.
        setPadding(paddingLeft, 16.dp, paddingRight, 16.dp)
    }

    fun update(interaction: MediaItemInteraction) {
        // The view is looked up again on each update call.
        val imageView : AppCompatImageView = findViewById(R.id.image_view)
        // The when is exhaustive over the sealed class, so a new subtype needs a branch here and
        // below.
        imageView.setImageResource(
            when (interaction) {
                is MediaItemInteraction.TagCurrentUser -> R.drawable.ic_add_rounded_black_24dp
                is MediaItemInteraction.InviteToTeam -> R.drawable.ic_system_share_positive
            }
        )

        val textView : AppCompatTextView = findViewById(R.id.text_view)
        textView.text =  stringRes(
            when (interaction) {
                is MediaItemInteraction.TagCurrentUser -> R.string.add_media_flow_add_yourself
                is MediaItemInteraction.InviteToTeam -> R.string.add_media_flow_invite_to_tag
            },
            context
        )
    }
}
