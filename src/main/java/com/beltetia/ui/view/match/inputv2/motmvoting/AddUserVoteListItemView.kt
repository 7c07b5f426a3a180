/*
 * Shows a fixed list row for adding a player to the vote. On construction it inflates its layout,
 * then fills the inner user row with a player icon, a title and a subtitle.
 */
package com.beltetia.ui.view.match.inputv2.motmvoting

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.databinding.ListItemAddUserVoteBinding
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.widget.imageview.WebImageView

class AddUserVoteListItemView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    ViewBindingView<ListItemAddUserVoteBinding> {

    init {
        // Runs first so the binding block below has views to fill.
        inflate()
        binding {
            userListItemView.apply {
                // Wraps a local drawable as an image URL so the web image loader can show it.
                loadProfileImage(WebImageView.makeDrawableResIdUrl(R.drawable.ic_player_oval))
                setTitle(R.string.match_input_vote_add_player_item_title.stringRes(context))
                setSubtitle(R.string.match_input_vote_add_player_item_subtitle.stringRes(context))
            }
        }
    }
}
