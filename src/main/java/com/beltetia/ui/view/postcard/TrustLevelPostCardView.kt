/*
 * Renders a trust-level post card on a dark background. bind copies the card's optional data into
 * the title and subtitle text, a call-to-action button and a progress image, looking up each view
 * by id on every call.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.beltetia.domain.models.postcard.TrustLevelPostCard
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.view.CardPostCardView as PostCardView

import kotlin.jvm.JvmOverloads

class TrustLevelPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<TrustLevelPostCard>(context, attrs, defStyle, false) {

    init {
        setDarkBackground()
    }

    override fun layout(): Int = R.layout.postcard_trust_level

    override fun bind(card: TrustLevelPostCard) {
        super.bind(card)

        val data = card.data

        // When data is null, both texts are set to null, so both text views end up blank.
        findViewById<TextView>(R.id.title_tv).text = data?.title
        findViewById<TextView>(R.id.subtitle_tv).text = data?.subtitle

        // The action is applied only when present, and the card's source is passed along with it.
        data?.ctaAction?.let { action ->
            action.applyTo(findViewById<Button>(R.id.button_cta), card.source)
        }

        findViewById<Button>(R.id.button_cta).textOrGone(data?.ctaAction?.title)

        // Levels above 2 (and an unknown level) all show the full progress drawable
        val levelDrawable = when (data?.trustLevel) {
            in Int.MIN_VALUE..0 -> R.drawable.ic_trust_level_progress_0
            // A negative level such as -3 falls in the first range and shows step 0, while levels
            // 1 and 2 each map to their own step.
            1 -> R.drawable.ic_trust_level_progress_1
            2 -> R.drawable.ic_trust_level_progress_2
            else -> R.drawable.ic_trust_level_progress_3
        }

        findViewById<ImageView>(R.id.image_view_trust_level).setImageResource(levelDrawable)
    }
}
