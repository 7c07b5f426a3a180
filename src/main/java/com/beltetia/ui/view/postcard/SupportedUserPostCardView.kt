/*
 * Binds a supported-user post card: the connection state picks the card's foreground drawable, and
 * the card data fills the embedded user view and the call-to-action text. A tap on the
 * call-to-action text is forwarded to the card's own click, so both run the single handler built
 * from the card's action and source. The stored disposable is disposed when the view leaves the
 * window.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import com.beltetia.domain.models.postcard.SupportedUserPostCard
import com.beltetia.domain.models.supporters.SupportConnection
import com.beltetia.lib.extension.android.drawableRes
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.clickFromCta
import com.beltetia.ui.extension.enableRebound
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.postcard_supported_user.*

@AndroidEntryPoint
class SupportedUserPostCardView
(context: Context) : Hilt_SupportedUserPostCardView<SupportedUserPostCard>(context) {

    override var foregroundThemeEnabled: Boolean = false

    private var state : SupportConnection.State? = null
    private var disposable: Disposable? = null
    private var supporterId: Int? = 0

    override fun layout(): Int {
        return R.layout.postcard_supported_user
    }

    override fun onDetachedFromWindow() {
        disposable?.dispose()
        super.onDetachedFromWindow()
    }

    override fun onBindView(postCard: SupportedUserPostCard) {
        // A card without data returns here, so the views keep whatever an earlier bind put in
        // them.
        val cardData = postCard.data ?: return

        this.supporterId = cardData.supporterId
        this.state = cardData.state


        // PENDING maps to the disabled foreground attribute, and every other state, including
        // null, maps to the secondary one.
        val id = when (cardData.state) {
            SupportConnection.State.PENDING -> R.attr.itemForegroundDisabled
            else -> R.attr.itemForegroundSecondary
        }

        // The theme attribute is resolved to a resource id first, then loaded as a drawable.
        foreground = id.resolveResId(context).drawableRes(context)


        // Clears any foreground on the user view, so only the card-level foreground set above
        // applies.
        user_view.foreground = null
        user_view.setTitle(cardData.titleText)
        user_view.setSubtitle(cardData.subtitleText)
        user_view.loadProfileImage(cardData.profilePicture)
        text_cta.textOrGone(cardData.ctaAction?.title)
        // Forwarding to performClick means the text runs the same handler that is set on the card
        // below.
        text_cta.onClick {
            performClick()
        }

        // With no call-to-action, the safe call passes null as the click handler.
        this.onClick(cardData.ctaAction?.clickFromCta(postCard.source))

        enableRebound(cardData.ctaAction)
    }
}
