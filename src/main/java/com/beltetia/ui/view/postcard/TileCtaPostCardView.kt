/*
 * Shows a call-to-action tile whose only bound field is the title. Each theme method sets both the
 * background and the title colour: the negative accent on dark and the positive accent on normal.
 */
package com.beltetia.ui.view.postcard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.beltetia.domain.models.postcard.TileCtaPostCard
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.postcard_tile_cta.*

@SuppressLint("ViewConstructor")
class TileCtaPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<TileCtaPostCard>(
    context,
    attrs,
    defStyle
) {
    override fun styleForDarkTheme() {
        setDarkBackground()
        // The colour must be set together with the background, because bind sets only the text.
        title_tv.setTextColor(ContextCompat.getColor(context, R.color.typography_accent_negative))
    }

    override fun styleForNormalTheme() {
        setNormalBackground()
        title_tv.setTextColor(ContextCompat.getColor(context, R.color.typography_accent_positive))
    }

    override fun bind(card: TileCtaPostCard) {
        super.bind(card)
        // A null data or title writes an empty string, clearing any title left from an earlier
        // bind.
        title_tv.text = card.data?.title ?: ""
    }

    override fun layout(): Int {
        return R.layout.postcard_tile_cta
    }

}
