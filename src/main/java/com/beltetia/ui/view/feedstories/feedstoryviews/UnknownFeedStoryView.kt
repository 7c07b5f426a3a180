/*
 * Fallback feed story view for stories whose type has no dedicated view. It prints the unsupported
 * type name and loads a fixed placeholder image from a web address.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.beltetia.domain.models.feedstories.UnknownFeedStory
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.WebImageView

class UnknownFeedStoryView(context: Context) : FeedStoryView<UnknownFeedStory>(context, null, 0, R.layout.feed_story_unknown) {
    override fun onFeedStory(feedStory: UnknownFeedStory, savedState: Bundle?) {
        findViewById<TextView>(R.id.textview_unsupported_type_name).text = feedStory.unknownType
        findViewById<WebImageView>(R.id.web_image_view).loadImage("https://upload.wikimedia.org/wikipedia/commons/1/19/Under_construction_graphic.gif")
    }
}
