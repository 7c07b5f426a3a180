/*
 * Shows an invite block: title, subtitle, stacked friend avatars and a call-to-action button.
 * update fills all parts at once. The two style methods switch the text between dark and normal
 * theme colours.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.Friends
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.lib.extension.android.setOnClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import kotlinx.android.synthetic.main.partial_invite_player.view.*

open class InvitePlayersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        // Set before inflating, so the view fills its parent's width even when created in code.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        View.inflate(context, R.layout.partial_invite_player, this)
    }

    fun styleForDarkTheme() {
        text_title.style(R.style.Title3Negative)
        text_subtitle.style(R.style.FootnoteNegative)
    }

    fun styleForNormalTheme() {
        text_title.style(R.style.Title3)
        text_subtitle.style(R.style.Footnote)
    }

    fun update(
        title: String?,
        subtitle: String?,
        friends: Friends?,
        ctaAction: CtaAction?,
        source: Origin
    ) {
        text_title.textOrGone(title)
        text_subtitle.textOrGone(subtitle)
        stacked_users_view.set(
            friends?.profilePictureUrls,
            friends?.count ?: 0
        )
        button_cta.textOrGone(ctaAction?.title)
        // A null ctaAction passes a null handler, so the button gets no action.
        button_cta.setOnClick(
            ctaAction?.let { action ->
                { _: View ->
                    action.getDeeplink(source)?.execute(context)
                    // Makes the lambda return Unit whatever execute returns.
                    Unit
                }
            }
        )
    }
}
