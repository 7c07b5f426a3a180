/*
 * Creates a FeedStoriesFragment for a FeedStories target by passing the target's params to the
 * fragment's newInstance factory instead of its constructor.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.feedstories.FeedStoriesFragment

internal object FeedStoriesTargetFactory : (TargetFragment.FeedStories, Origin) -> FeedStoriesFragment {

    override fun invoke(target: TargetFragment.FeedStories, origin: Origin): FeedStoriesFragment =
        FeedStoriesFragment.newInstance(target.params)
}
