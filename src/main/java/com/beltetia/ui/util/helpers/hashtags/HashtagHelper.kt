/*
 * Finds hashtags in a TextView's text and makes each one bold and tappable. apply reads the
 * current text, adds two spans over every match, writes the spannable back and sets a touch
 * movement method. Taps go to one shared listener, which opens a story feed filtered by that
 * hashtag and records the tap with the tracker.
 */
package com.beltetia.ui.util.helpers.hashtags

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.lib.view.text.touchable.spans.LinkTouchMovementMethod
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.feedstories.FeedStoriesParams
import com.beltetia.ui.view.feedstories.paging.FeedStoriesPagingSourceType
import java.util.ArrayList
import java.util.regex.Pattern

object HashtagHelper {

    /**
     * Matches # followed by 2 to 50 ASCII letters or digits, or the listed Turkish letters, ending
     * at a word boundary. For "nice #goal!", group 1 is "#goal", including the #.
     */
    private val HASHTAG_PATTERN = Pattern.compile("(#[a-zA-Z0-9ğüşöçıİĞÜŞÖÇ]{2,50}\\b)")
    private var onHashTagClickListener: OnHashTagClickListener? =
        OnHashTagClickListener { context, s, origin -> openHashtagSearch(context, s, origin) }

    private fun openHashtagSearch(context: Context, hashtag: String, origin: Origin) {
        val pagingSourceType = FeedStoriesPagingSourceType.Hashtag(hashtag)
        val viewOrigin = ViewOrigin.FEED_STORY_SEARCH
        // The same origin is handed to the feed parameters, the activity start and the tracking
        // call.
        val params = FeedStoriesParams(pagingSourceType, presentationContext = viewOrigin, source = origin)
        FragmentContainerActivity.start(context, TargetFragment.FeedStories(params), origin)
        Tracker.hashtagTapped(hashtag, origin)
    }

    fun apply(textView: TextView, source: Origin?) {
        val text = textView.text
        val m = HASHTAG_PATTERN.matcher(text)
        val allHashtags = ArrayList<String?>()
        val ssb = SpannableString(text)

        while (m.find()) {
            val hashtag = m.group(1)
            allHashtags.add(hashtag)
            if (hashtag == null) continue
            // The span range is the whole match, so the # is bold and clickable too.
            val startIndex = m.start()
            val endIndex = m.end()
            ssb.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                0
            )
            // The current text colour is the normal colour and the accent colour marks a press. A
            // background of 0 is fully transparent.
            ssb.setSpan(
                ClickableHashtagSpan(hashtag,
                    textView.currentTextColor,
                    ContextCompat.getColor(textView.context, R.color.accentPrimary),
                    0,
                    source,
                    onHashTagClickListener),
                startIndex,
                endIndex,
                0
            )
        }
        // The spans exist only on the copy, so the copy must be written back for them to take
        // effect.
        textView.text = ssb
        // Sets the movement method that routes touches on the text to the spans.
        textView.movementMethod = LinkTouchMovementMethod()
    }
}
