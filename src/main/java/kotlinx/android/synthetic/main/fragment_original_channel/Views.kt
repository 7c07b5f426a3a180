// Views of layout fragment_original_channel, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_original_channel

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.ChannelAndEpisodeView
import com.beltetia.ui.view.widget.followitem.FollowableToolbar
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.NestedPostCardsPagingView
import com.google.android.material.appbar.AppBarLayout
import kotlinx.android.synthetic.SyntheticViews

/**
 * app_bar and swipe_refresh_layout here share names and types with fragment_explore and
 * fragment_feed_stories respectively.
 */
val Fragment.app_bar get() = SyntheticViews.find<AppBarLayout>(this, R.id.app_bar)
val Fragment.channel_and_episode_view get() = SyntheticViews.find<ChannelAndEpisodeView>(this, R.id.channel_and_episode_view)
/**
 * post_cards_view is a NestedPostCardsPagingView here but a PostCardsPagingView in
 * fragment_home_postcards_page. The same name yields different types depending on the import.
 */
val Fragment.post_cards_view get() = SyntheticViews.find<NestedPostCardsPagingView>(this, R.id.post_cards_view)
val Fragment.swipe_refresh_layout get() = SyntheticViews.find<SwipeRefreshLayout>(this, R.id.swipe_refresh_layout)
/**
 * toolbar is a FollowableToolbar here, which differs from the MaterialToolbar that fragment_home
 * declares under the same Fragment extension name.
 */
val Fragment.toolbar get() = SyntheticViews.find<FollowableToolbar>(this, R.id.toolbar)
