/*
 * Shows a media post card with a logo, title, subtitle, description, a background image scaled to
 * screen width, a play icon for videos and a tagged-users count. When the card has a media item
 * id, tapping the count opens TaggedUsersFragment inside FragmentContainerActivity and passes the
 * card's source. disposables is emptied whenever the view is unbound.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.MediaPostCard
import com.beltetia.lib.extension.android.goneIfBlank
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.extension.loadFitToScreenWidth
import com.beltetia.ui.view.CardPostCardView as PostCardView
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.media.taggedusers.TaggedUsersFragment
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.postcard_media.*

class MediaPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<MediaPostCard>(context, attrs, defStyle) {

    val disposables = CompositeDisposable()

    override fun bind(card: MediaPostCard) {
        super.bind(card)

        card.data?.let {
            logo_view.loadImage(it.logoUrl)
            title_tv.text = it.title
            subtitle_tv.text = it.subtitle
            textview_description.text = it.mediaItemDescription
            // A null count counts as 0, both for picking the plural form and as the number shown.
            textview_tagged_users_count.text =
                UiApp.app.resources.getQuantityString(
                    R.plurals.media_item_players,
                    it.numberOfTaggedUsers ?: 0, it.numberOfTaggedUsers ?: 0
                )
            // The count shows only for a positive number, so null or 0 hides it.
            textview_tagged_users_count.visibleGone((it.numberOfTaggedUsers ?: 0) > 0)

            val mediaItemId = it.mediaItemId
            // Without a media item id, any click listener is removed here, since TaggedUsersFragment
            // needs the id.
            if (mediaItemId != null) {
                textview_tagged_users_count.onClick {
                    FragmentContainerActivity.start(
                        context,
                        TargetFragment.TaggedUsers(
                            TaggedUsersFragment.Params(
                                mediaItemId,
                                source = card.source
                            )
                        )
                    )
                }
            } else {
                textview_tagged_users_count.setOnClickListener(null)
            }

            background_image_view.loadFitToScreenWidth(it.backgroundImageUrl)

            // These run after the texts are set, so each one hides its view when the new value is
            // blank.
            title_tv.goneIfBlank()
            subtitle_tv.goneIfBlank()
            textview_description.goneIfBlank()

            // Any media type other than VIDEO hides the play icon.
            video_play_image_view.setVisible(
                it.mediaType == MediaPostCard.Type.VIDEO
            )
        }
    }

    override fun layout(): Int = R.layout.postcard_media

    // Drops the subscriptions collected while bound, so none of them outlive this binding.
    override fun onUnbindView() {
        disposables.clear()
    }
}
