/*
 * Renders a profile preview card: a user list item showing a profile picture, title and subtitle,
 * plus an optional call-to-action label whose click runs a deeplink. Theming runs through three
 * hooks: onTheme forwards the card theme to the user view, and the dark and normal style hooks
 * call the base first, then restyle the label. Binding only fills the views and wires the click,
 * and it does not call the base onBindView.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.postcard.ProfilePreviewPostCard
import com.beltetia.domain.utils.toAppTheme
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.view.CardPostCardView as PostCardView
import com.beltetia.ui.view.user.UserListItemView

class ProfilePreviewPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<ProfilePreviewPostCard>(
    context,
    attrs,
    defStyle,
    Elevation.SMALL
) {
    override fun onTheme(theme: PostCard.Theme) {
        findViewById<UserListItemView>(
            R.id.user_view
        ).updateTheme(theme.toAppTheme())
        // The label is made non-clickable here, while the click listener is attached to the whole
        // card in onBindView.
        findViewById<AppCompatTextView>(R.id.text_cta).isClickable = false
    }

    override fun styleForDarkTheme() {
        super.styleForDarkTheme()

        // In dark theme the user view's background is removed, while the label gets the night
        // secondary button style.
        findViewById<UserListItemView>(R.id.user_view).background = null
        findViewById<AppCompatTextView>(R.id.text_cta).apply {
            style(R.style.ButtonCtaNightSecondary)
        }
    }

    override fun styleForNormalTheme() {
        super.styleForNormalTheme()

        findViewById<AppCompatTextView>(R.id.text_cta).apply {
            style(R.style.ButtonCtaDay)
        }
    }

    override fun onBindView(postCard: ProfilePreviewPostCard) {
        // Null data skips all binding, so the views keep their earlier content and listener.
        postCard.data?.let { data ->
            findViewById<UserListItemView>(
                R.id.user_view
            ).loadProfileImage(data.profilePictureUrl)
            findViewById<UserListItemView>(R.id.user_view).setTitle(data.title)
            findViewById<UserListItemView>(R.id.user_view).setSubtitle(data.subtitle)

            // The title is null when there is no CTA action, and that null is passed to
            // textOrGone.
            findViewById<AppCompatTextView>(R.id.text_cta).textOrGone(data.ctaAction?.title)
            // A null CTA action passes null to onClick. Otherwise enableRebound runs and the
            // listener resolves the deeplink from postCard.source at click time. A null deeplink
            // makes the click do nothing.
            onClick(data.ctaAction?.let { ctaAction ->
                enableRebound()
                return@let { _: View ->
                    ctaAction.getDeeplink(postCard.source)?.let { deeplink ->
                        deeplink.execute(context)
                    }
                }
            })
        }
    }

    override fun layout(): Int {
        return R.layout.postcard_profile_preview
    }
}
