/*
 * Renders an invite post card and builds the InvitePostCard model it displays. The view wraps its
 * context in the dark theme before the base card is created, and onInitView hides the CTA button.
 * onBindView then fills in text, icon, tint, background and click handling from the card's data.
 * The companion factory builds a card whose action URL is an invite deeplink, optionally carrying
 * a slug, ready to be bound here.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.core.widget.ImageViewCompat
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.InvitePostCard
import com.beltetia.domain.models.postcard.PostCardType
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.android.goneVisible
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setImageTint
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.databinding.PostcardInviteBinding
import com.beltetia.ui.deeplink.clickFromCta
import com.beltetia.ui.deeplink.deeplinkUri
import com.beltetia.ui.view.CardPostCardView
import com.beltetia.ui.view.widget.imageview.WebImageView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvitePostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : CardPostCardView<InvitePostCard>(ContextThemeWrapper(context, R.style.NorthStartTheme_Dark), attrs, defStyle, CardPostCardView.Elevation.SMALL), ViewBindingPostCard<PostcardInviteBinding> {
    override var manualThemingEnabled: Boolean = false
    /**
     * Runs before the CTA on every click of the card or button. Returning true consumes the click
     * so the CTA handler is skipped; false or no listener lets the CTA run.
     */
    var primaryActionListener: ((View) -> Boolean)? = null

    override fun onBindView(
        postCard: InvitePostCard,
    ) {
        postCard.data?.let { data ->
            binding {
                textTitle.textOrGone(data.title)
                textSubtitle.textOrGone(data.subtitle)

                // The logo group and the share image are switched from the same logoUrl through
                // opposite helpers. Everything below that sets icon, tint, background and CTA runs
                // only when logoUrl is null.
                groupLogo.visibleGone(data.logoUrl)

                imageShare.goneVisible(data.logoUrl)
                logoView.url = data.logoUrl

                if (data.logoUrl == null) {
                    val icon = data.icon
                    if (icon != null) {
                        // Use the provided icon URL
                        imageShare.loadImage(icon)
                    } else {
                        // Fall back to the default add-user icon
                        imageShare.setImageResource(R.drawable.ic_add_user)
                    }
                    imageShare.apply {
                        layoutParams = layoutParams.apply {
                            // Height falls back to 32 when iconSize is null and goes through dp,
                            // for example 32 becomes 64 px at density 2. Only the height is
                            // changed.
                            height = (data.iconSize ?: 32).dp(this@InvitePostCardView.context)
                        }
                    }
                    if (data.applyIconTint == true) {
                        imageShare.setImageTint(R.attr.colorAccent.resolveResId(context))
                    } else {
                        ImageViewCompat.setImageTintList(imageShare, null)
                    }
                    data.backgroundColorAttr?.let {
                        setCardBackgroundColorAttr(it)
                    }

                    buttonCta.textOrGone(data.cta?.title)
                    // A listener exists only when there is a CTA and clickFromCta yields a
                    // handler. Without a CTA the title is null too, so the button stays gone.
                    val clickListener = data.cta?.clickFromCta(postCard.source)?.let { clicks ->
                        { clickedView: View ->
                            // The primary action listener may consume the click before the CTA runs
                            if (primaryActionListener?.invoke(clickedView) != true) {
                                clicks(clickedView)
                            }
                        }
                    }
                    clickListener?.let {
                        // The same listener goes on the card and on the button, so both paths
                        // check primaryActionListener first.
                        this@InvitePostCardView.plus(buttonCta).onClick(it)
                    }
                }
            }
        }
    }

    override fun onInitView() {
        // Default background, which a backgroundColorAttr from data replaces. The CTA stays hidden
        // until a bind gives it a title.
        setCardBackgroundColorAttr(R.attr.colorTier4)
        binding {
            buttonCta.gone()
        }
    }

    companion object {

        fun inviteCard(
            source: Origin,
            title: String,
            subtitle: String,
            inviteSlug: String?,
            useShareIcon: Boolean = false,
            inviteDeeplink: Uri = DeeplinkType.PRIMARY_TEAM_INVITE.deeplinkUri,
            inviteParamKey: String = "team_slug",
        ): InvitePostCard {
            // The share shield is encoded as a drawable resource URL that the view loads with
            // loadImage. Otherwise icon is null and binding falls back to ic_add_user.
            val icon = if (useShareIcon) {
                WebImageView.makeDrawableResIdUrl(R.drawable.ic_share_shield)
            } else {
                null
            }
            return InvitePostCard(
                InvitePostCard.Data(
                    title = title,
                    subtitle = subtitle,
                    icon = icon,
                ),
            ).apply {
                this.source = source
                // With a slug, the value is appended as a query parameter under inviteParamKey,
                // for example slug abc with the defaults adds team_slug=abc. Without one, the
                // deeplink is used unchanged.
                val deeplinkUri = if (inviteSlug == null) {
                    inviteDeeplink
                } else {
                    inviteDeeplink.buildUpon()
                        .appendQueryParameter(inviteParamKey, inviteSlug)
                        .build()
                }
                type = PostCardType.INVITE
                action = CtaAction(
                    url = deeplinkUri.toString(),
                )
            }
        }
    }
}
