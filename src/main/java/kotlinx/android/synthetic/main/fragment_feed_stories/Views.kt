// Views of layout fragment_feed_stories, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_feed_stories

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.beltetia.ui.R
import com.beltetia.ui.view.feedstories.FlingInterceptConstraintLayout
import com.beltetia.ui.view.widget.ProgressBarIndicator
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon
import kotlinx.android.synthetic.SyntheticViews

/**
 * Here container_view is a FlingInterceptConstraintLayout, while fragment_event_application
 * declares the same name as a FrameLayout.
 */
val Fragment.container_view get() = SyntheticViews.find<FlingInterceptConstraintLayout>(this, R.id.container_view)
val Fragment.empty_view get() = SyntheticViews.find<EmptyViewWithIcon>(this, R.id.empty_view)
val Fragment.progress_indicator get() = SyntheticViews.find<ProgressBarIndicator>(this, R.id.progress_indicator)
/**
 * A SwipeRefreshLayout keeps showing its refresh indicator until setRefreshing(false) is called.
 * Code that starts a refresh through it must clear that flag when loading ends or fails.
 */
val Fragment.swipe_refresh_layout get() = SyntheticViews.find<SwipeRefreshLayout>(this, R.id.swipe_refresh_layout)
/**
 * view_pager_2 is a distinct name from the view_pager declared in fragment_explore and
 * fragment_match_select_annotated_users.
 */
val Fragment.view_pager_2 get() = SyntheticViews.find<ViewPager2>(this, R.id.view_pager_2)
