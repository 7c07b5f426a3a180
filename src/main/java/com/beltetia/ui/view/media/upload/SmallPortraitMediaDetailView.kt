/*
 * A rounded card that shows a media thumbnail, its video duration and a live count of tagged
 * users. bind loads the image, drops any observer left from the previous uri, then observes the
 * provider's tagged-user LiveData for the new uri. unbind removes that observer. The stored uri
 * links the two calls, so bind must run unbind before it overwrites the uri.
 */
package com.beltetia.ui.view.media.upload

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.beltetia.domain.models.media.TaggedUser
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.secondsToVideoDuration
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.extension.roundedCorners
import com.beltetia.ui.view.widget.imageview.WebImageView

class SmallPortraitMediaDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val imageView: WebImageView get() = findViewById(R.id.image_view)

    lateinit var uri: Uri

    init {
        // The layout is inflated through a dark theme wrapper, so its styles resolve against that
        // theme.
        inflate(
            ContextThemeWrapper(context, R.style.NorthStartTheme_Dark),
            R.layout.list_item_portrait_media_small,
            this
        )
        if (layoutParams == null) {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        roundedCorners(8.dp(context).toFloat())
        // Clips this view's drawing to the 8 dp rounded outline set just above.
        clipToOutline = true
        clipToPadding = false
        clipChildren = false
        findViewById<AppCompatTextView>(R.id.text_tag).text = "0"
    }

    // Shows how many users are tagged in the bound media
    val observer = Observer<List<TaggedUser>> { taggedUsers ->
        findViewById<AppCompatTextView>(R.id.text_tag).text = taggedUsers.size.toString()
    }

    fun bind(
        mediaAnnotationsViewModel: TaggedUsersProvider,
        media: MediaDetails,
        onReady: (() -> Unit)? = null,
    ) {
        findViewById<AppCompatTextView>(R.id.text_duration).textOrGone(media.durationSeconds?.secondsToVideoDuration())

        media.loadImage(this.imageView, onReady)

        // Must come before the uri is assigned: unbind finds the LiveData by the stored uri, so
        // once the uri changes the old observer could no longer be found.
        unbind(mediaAnnotationsViewModel)
        // Resets the count so a reused view shows 0 rather than the previous media's tags until
        // the LiveData emits.
        findViewById<AppCompatTextView>(R.id.text_tag).text = "0"

        // Only uri-backed media are observed; any other media keep the count at 0.
        if ((media is UriMediaDetails)) {
            uri = media.uri

            val liveData = mediaAnnotationsViewModel.taggedUsersLiveData(uri)
            liveData.observeForever(observer)
        }
    }

    fun unbind(
        mediaAnnotationsViewModel: TaggedUsersProvider,
    ) {
        // Before the first uri-backed bind there is nothing to remove.
        if (this::uri.isInitialized) {
            val liveData = mediaAnnotationsViewModel.taggedUsersLiveData(uri)
            liveData.removeObserver(observer)
        }
    }
}
