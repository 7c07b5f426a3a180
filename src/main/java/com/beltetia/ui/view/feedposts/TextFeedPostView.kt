/*
 * Shows a text-only feed post. At construction it treats the layout as a LayoutFeedStoryBinding to
 * remove the top container's background and push the description 32dp down. onFeedPost is
 * overridden to do nothing, so the base class binding logic never runs for this view.
 */
package com.beltetia.ui.view.feedposts

import android.content.Context
import android.os.Bundle
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.lib.extension.android.updateMargins
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.databinding.LayoutFeedStoryBinding
import com.beltetia.ui.references.text_description
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TextFeedPostView
constructor(
    context: Context
) : Hilt_TextFeedPostView(
    context,
    LAYOUT
) {

    companion object {
        val LAYOUT = R.layout.feed_post_text
    }

    init {

        binding {
            containerTop.background = null
            this@TextFeedPostView.text_description.updateMargins(top = 32.dp(context))
        }
    }

    override fun onFeedPost(feedPost: FeedPost, savedState: Bundle?) {
        // Intentionally empty; super is not called.
    }
}
