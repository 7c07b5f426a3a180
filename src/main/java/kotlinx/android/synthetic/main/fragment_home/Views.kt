// Views of layout fragment_home, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_home

import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon
import com.beltetia.ui.view.widget.state.ErrorView
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.android.synthetic.SyntheticViews

/**
 * Every getter repeats its SyntheticViews.find call on each access. Caching a result in a local
 * inside one method avoids repeated lookups for the same view.
 */
val Fragment.card_view_content_loading get() = SyntheticViews.find<CardView>(this, R.id.card_view_content_loading)
val Fragment.card_view_new_season get() = SyntheticViews.find<CardView>(this, R.id.card_view_new_season)
/**
 * empty_view has the EmptyViewWithIcon type here and in fragment_feed_stories and
 * fragment_leaderboard, so code using it compiles against any of those imports.
 */
val Fragment.empty_view get() = SyntheticViews.find<EmptyViewWithIcon>(this, R.id.empty_view)
/**
 * error_view_1 is an ErrorView. fragment_event_application declares error_view as NsErrorView, a
 * different type under a different name.
 */
val Fragment.error_view_1 get() = SyntheticViews.find<ErrorView>(this, R.id.error_view_1)
val Fragment.frame_layout_navigation get() = SyntheticViews.find<FrameLayout>(this, R.id.frame_layout_navigation)
val Fragment.recycler_view_navigation_matches get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler_view_navigation_matches)
val Fragment.text_view_new_season get() = SyntheticViews.find<TextView>(this, R.id.text_view_new_season)
/**
 * Fragment.toolbar is a MaterialToolbar here but a FollowableToolbar in fragment_original_channel.
 * Star-importing both packages makes toolbar ambiguous.
 */
val Fragment.toolbar get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar)
val Fragment.view_pager_postcards_list get() = SyntheticViews.find<ViewPager2>(this, R.id.view_pager_postcards_list)
