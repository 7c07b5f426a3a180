/*
 * Renders one row of a ranking: place, value, trend arrows, profile picture, an in-form badge, and
 * either a user's titles or a plain title and subtitle. Data arrives by two routes. set takes a
 * RankItem, onSetElement takes a RankedPlayerElement, and both feed into update, which writes the
 * row's content. setThemeDark and setThemeNormal restyle the same views and record the choice in
 * lastTheme. highlightUser is a separate call that only toggles the highlight marker.
 */
package com.beltetia.ui.view.element

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.elements.RankedPlayerElement
import com.beltetia.domain.models.user.User
import com.beltetia.lib.OrPair
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.drawableRes
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.goneVisible
import com.beltetia.lib.extension.android.setPaddingVertical
import com.beltetia.lib.extension.android.singleLineEllipsize
import com.beltetia.lib.extension.android.textAppearance
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.hasNoPadding
import com.beltetia.ui.extension.setDefaultCardPaddingHorizontal
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout
import com.beltetia.ui.view.widget.HeaderTitlesItem
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

class RankedPlayerElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    def: Int = 0
) : ElementConstraintLayout<RankedPlayerElement>(context, attrs, def) {

    companion object {
        val LAYOUT = R.layout.card_element_ranked_player
    }

    /**
     * Set by setThemeDark and setThemeNormal to the theme last applied, and null until either
     * runs.
     */
    private var lastTheme: ElementCard.Theme? = null

    init {
        // Inflates the layout into this view itself, so every findViewById below searches these
        // inflated children.
        View.inflate(context, LAYOUT, this)

        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.list_item_elevation)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Default padding is applied only when none was given, so padding from attributes or
        // styles is kept.
        if (hasNoPadding()) {
            setDefaultCardPaddingHorizontal()
            setPaddingVertical(16.dp)
        }

        titleTv().singleLineEllipsize()
        subtitleTv().singleLineEllipsize()
        // The highlight marker and the in-form badge start hidden; update and highlightUser show
        // them when the data asks for it.
        findViewById<AppCompatImageView>(R.id.image_highlighted).gone()
        findViewById<AppCompatTextView>(R.id.text_form).gone()
    }

    fun subtitleTv() = findViewById<TextView>(R.id.subtitle_tv)
    fun titleTv() = findViewById<AppCompatTextView>(R.id.title_tv)

    private fun setProgression(progression: Int?) {
        val views = findViewById<AppCompatImageView>(R.id.image_progression_up) to findViewById<AppCompatImageView>(R.id.image_progression_down)
        // Null counts as 0. Progression 3 calls visibleGone on the up/down pair, -2 calls
        // goneVisible, and 0 or null calls gone.
        if (progression ?: 0 > 0) {
            views.visibleGone()
        } else if (progression ?: 0 < 0) {
            views.goneVisible()
        } else {
            views.gone()
        }
    }

    fun highlightUser(highlighted: Boolean) {
        val imageHighlighted = findViewById<AppCompatImageView>(R.id.image_highlighted)
        imageHighlighted.visibleGone(highlighted)
        // The row's own selected state is cleared while the marker's selected state follows the
        // flag, so only the marker carries the selection.
        this.isSelected = false
        imageHighlighted.isSelected = highlighted
    }

    fun set(rankItem: RankItem, cardTheme: ElementCard.Theme? = null) {
        // A null theme leaves the current styling untouched. The user goes on the OrPair first
        // side, so the header titles item receives the whole User.
        cardTheme?.let { setTheme(it) }

        val rank = rankItem.rank
        val highlight = rankItem.highlight

        update(
            highlight = highlight,
            rankPlace = rank.rank,
            rankValue = rank.value,
            progression = rank.progression,
            image = rank.user.pictureUrl,
            inForm = rank.user.inForm ?: false,
            texts = OrPair.first(rank.user)
        )
    }

    override fun setThemeDark() {
        lastTheme = ElementCard.Theme.DARK
        setBackgroundResource(R.drawable.selector_list_item_background_transparent_negative)
        foreground = R.drawable.selector_card_foreground_negative.drawableRes(context)

        findViewById<AppCompatTextView>(R.id.title_tv).textAppearance(R.style.HeadlineNegative)
        findViewById<TextView>(R.id.subtitle_tv).textAppearance(R.style.SubheadNegativeSecondary)
        // Value and rank place are restyled with Paris style, while title and subtitle only get a
        // text appearance.
        findViewById<TextView>(R.id.value_tv).style(R.style.HeadlineNegative)
        findViewById<TextView>(R.id.rank_place_tv).style(R.style.SubheadNegative)

        findViewById<HeaderTitlesItem>(R.id.rank_title_body_hti).setTheme(com.beltetia.domain.utils.Theme.DARK)
    }

    override fun setThemeNormal() {
        lastTheme = ElementCard.Theme.NORMAL
        setBackgroundResource(R.drawable.selector_list_item_background_transparent)
        foreground = R.drawable.selector_card_foreground.drawableRes(context)

        findViewById<AppCompatTextView>(R.id.title_tv).textAppearance(R.style.Headline)
        findViewById<TextView>(R.id.subtitle_tv).textAppearance(R.style.SubheadSecondary)
        findViewById<TextView>(R.id.value_tv).style(R.style.Headline)
        findViewById<TextView>(R.id.rank_place_tv).style(R.style.Subhead)

        findViewById<HeaderTitlesItem>(R.id.rank_title_body_hti).setTheme(com.beltetia.domain.utils.Theme.NORMAL)
    }

    fun update(
        highlight: Boolean,
        rankPlace: Int?,
        rankValue: String?,
        progression: Int?,
        image: String?,
        inForm: Boolean,
        texts: OrPair<User, Pair<String, String?>>
    ) {
        // Selection mirrors highlight here, whereas highlightUser clears it.
        this.isSelected = highlight

        findViewById<TextView>(R.id.rank_place_tv).textOrGone(rankPlace?.toString())
        findViewById<TextView>(R.id.value_tv).textOrGone(rankValue)

        setProgression(progression)
        findViewById<ProfilePictureImageView>(R.id.image_iv).loadImage(image)
        findViewById<AppCompatTextView>(R.id.text_form).visibleGone(inForm)

        // The first lambda receives the User and fills the header titles item. The second splits
        // the pair into a title and an optional subtitle, and a null subtitle reaches textOrGone
        // as null.
        texts.first {
            findViewById<HeaderTitlesItem>(R.id.rank_title_body_hti).setItem(it)
        }
        texts.second { (textA, textB) ->
            titleTv().text = textA

            subtitleTv().textOrGone(textB)
        }
    }

    override fun onSetElement(element: RankedPlayerElement) {
        try {
            // Any exception while binding is caught and passed to handle instead of propagating. A
            // null title becomes an empty string and a null inForm becomes false.
            update(
                highlight = element.data.isCurrentUser,
                rankPlace = element.data.rank,
                rankValue = element.data.value,
                progression = element.data.progression,
                image = element.data.profilePicture,
                inForm = element.data.inForm ?: false,
                texts = OrPair.second(element.data.titleText.orEmpty() to element.data.subtitleText)
            )
        } catch (e: Exception) {
            e.handle()
        }
    }

    override fun setAction(element: RankedPlayerElement, action: Action?) {
        // A null action does nothing; otherwise the action's deeplink is applied to this row.
        action?.let { DeeplinkController.applyDeepLink(this, it.deeplink) }
    }
}
