/*
 * Shows the player-of-the-period achievement card. After the base bind it sets the background
 * image, shield, title, subtitle and date range from the card data. isLoaded reports whether the
 * images have finished loading. It is true only when the background image has a drawable and the
 * shield reports itself loaded.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.domain.models.postcard.PlayerOfThePeriodPostCard
import com.beltetia.lib.extension.android.text
import com.beltetia.ui.R
import com.beltetia.ui.util.loadImage
import com.beltetia.ui.view.widget.SimplePlayerShieldView

class PlayerOfThePeriodPostCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AchievementPostCardView<PlayerOfThePeriodPostCard>(context, attrs, defStyle) {

    override fun layout() = R.layout.postcard_player_of_the_period

    override fun bind(card: PlayerOfThePeriodPostCard) {
        super.bind(card)

        // With null data only the base bind runs, so the views keep the previous card's content.
        card.data?.let { data ->
            findViewById<AppCompatImageView>(R.id.image_card_background).loadImage(url = data.backgroundUrl)
            // The card's source is passed along with the shield, so the shield can use it for its
            // own actions.
            findViewById<SimplePlayerShieldView>(R.id.shield_view).update(shield = data.shield, source = card.source)
            findViewById<AppCompatTextView>(R.id.text_title).text(data.title)
            findViewById<AppCompatTextView>(R.id.text_subtitle).text(data.subtitle)
            findViewById<RepeatedTextView>(R.id.repeated_text_date).text = data.dateRangeText
        }
    }

    /**
     * Both checks must pass. A drawn background with a shield still loading gives false, and so
     * does a missing view.
     */
    override fun isLoaded(): Boolean =
            findViewById<ImageView>(R.id.image_card_background)?.drawable != null &&
                    findViewById<SimplePlayerShieldView>(R.id.shield_view)?.isLoaded == true
}
