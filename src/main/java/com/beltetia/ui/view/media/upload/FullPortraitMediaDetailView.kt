/*
 * A rounded ConstraintLayout card, inflated under a dark theme, that shows one media image, its
 * place among several items, and a live list of tagged users. bind loads the image, sets or hides
 * the indicator, then moves one shared observer from the previous uri's tagged-users LiveData to
 * the new one; unbind only removes it. Because observeForever ignores lifecycles, each bind needs
 * a matching unbind before the view is dropped, and the adapter does this in onViewRecycled.
 * onUserItemClick passes straight through to the tagged users view.
 */
package com.beltetia.ui.view.media.upload

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.beltetia.domain.models.media.TaggedUser
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.visible
import com.beltetia.ui.R
import com.beltetia.ui.extension.roundedCorners
import kotlinx.android.synthetic.main.list_item_portrait_media_full.view.*
import kotlin.jvm.JvmOverloads

class FullPortraitMediaDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Set only in bind; unbind checks it first because a lateinit read before assignment throws.
     */
    lateinit var uri: Uri
    /**
     * A single instance, so removeObserver can find the same object that observeForever
     * registered; it maps each TaggedUser to its User.
     */
    val observer = Observer<List<TaggedUser>> { taggedUsers ->
        tagger_users_view.taggedUsersAdapter.submitList(taggedUsers.map { it.user })
    }

    var onUserItemClick: ((Int, User, View) -> Unit)?
        get() = tagger_users_view.onItemClick
        set(value) { tagger_users_view.onItemClick = value }

    init {
        // The theme applies only to the inflated children; this view keeps the plain context.
        val themedContext = ContextThemeWrapper(context, R.style.NorthStartTheme_Dark)
        inflate(themedContext, R.layout.list_item_portrait_media_full, this)

        // Views built in code have no params yet; MarginLayoutParams here is what
        // setMarginHorizontalDp casts to.
        if (layoutParams == null) {
            layoutParams = ViewGroup.MarginLayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }

        roundedCorners(8.dp(context).toFloat())

        // Clips children to the 8dp rounded outline.
        clipToOutline = true
        clipToPadding = false
        clipChildren = false

        image_view.allowCrossFade = false
    }

    fun bind(
        mediaAnnotationsViewModel: MediaAnnotationViewModel,
        media: UriMediaDetails,
        position: Int,
        itemCount: Int
    ) {
        media.loadImage(image_view)

        // With a single item the indicator is hidden; with 5 items at position 2, currentStep is 2
        // and the label shows current 3 of total 5.
        if (itemCount > 1) {
            progress_indicator.stepCount = itemCount
            progress_indicator.currentStep = position

            text_indicator.text = R.string.media_upload_preview_item_indicator_label.stringRes(
                context,
                "current" to position + 1,
                "total" to itemCount
            )
            group_indicator.visible()
        } else {
            group_indicator.gone()
        }

        // Must run before uri is reassigned, or removeObserver would target the new LiveData and
        // leave the old registration in place.
        unbind(mediaAnnotationsViewModel)
        uri = media.uri
        mediaAnnotationsViewModel.taggedUsersLiveData(uri).observeForever(observer)
    }

    fun setMarginHorizontalDp(value: Int) {
        (layoutParams as ViewGroup.MarginLayoutParams).run {
            // Only left and right change, converted from dp to pixels; top and bottom keep their
            // values.
            setMargins(
                value.dp(context),
                topMargin,
                value.dp(context),
                bottomMargin
            )

            // Reassigning the params requests a new layout so the margins take effect.
            layoutParams = this
        }
    }

    fun unbind(mediaAnnotationsViewModel: MediaAnnotationViewModel) {
        if (::uri.isInitialized) {
            mediaAnnotationsViewModel.taggedUsersLiveData(uri).removeObserver(observer)
        }
    }
}
