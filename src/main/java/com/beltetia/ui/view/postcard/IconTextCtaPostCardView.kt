/*
 * Shows a card with a title and an optional subtitle. Part of the title is tinted with the theme's
 * accent colour. The background colour is fixed once at init from a theme attribute, and each bind
 * only sets text.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.IconTextCtaPostCard
import com.beltetia.lib.extension.android.colorRes
import com.beltetia.lib.extension.android.goneIfBlank
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.databinding.PostcardIconTextCtaBinding
import com.beltetia.ui.extension.highlightSubstring
import com.beltetia.ui.view.CardPostCardView

class IconTextCtaPostCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CardPostCardView<IconTextCtaPostCard>(context, attrs, defStyle, false), ViewBindingPostCard<PostcardIconTextCtaBinding> {

    override var manualThemingEnabled: Boolean = false

    override fun onInitView() {
        // The colour comes from the colorTier3 theme attribute, so it follows the current theme.
        setCardBackgroundColorAttr(R.attr.colorTier3)
    }

    override fun onBindView(postCard: IconTextCtaPostCard) {
        val data = postCard.data
        binding {
            // The accent attribute is resolved to a resource and then to a colour for
            // highlightSubstring. A null title leaves the text null.
            textTitle.text = data.title?.highlightSubstring(data.highlightedTitle, R.attr.colorAccent.resolveResId(context).colorRes(context))
            // This runs after the text is set, so a null or blank title hides the view.
            textTitle.goneIfBlank()
            textSubtitle.textOrGone(data.subtitle)
        }
    }
}
