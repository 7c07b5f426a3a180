// Views of layout activity_main_team_navigation, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.activity_main_team_navigation

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.CustomTabLayout
import com.beltetia.ui.view.widget.imageview.LogoView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.android.synthetic.SyntheticViews

/**
 * These read through SyntheticViews.find on the fragment, which searches only the fragment's own
 * view. Before onCreateView has returned, and after onDestroyView, the fragment has no view and
 * each getter returns null.
 */
val Fragment.app_bar get() = SyntheticViews.find<AppBarLayout>(this, R.id.app_bar)
val Fragment.collapsing_toolbar get() = SyntheticViews.find<CollapsingToolbarLayout>(this, R.id.collapsing_toolbar)
val Fragment.logo_club get() = SyntheticViews.find<LogoView>(this, R.id.logo_club)
val Fragment.pager_view get() = SyntheticViews.find<ViewPager2>(this, R.id.pager_view)
/**
 * CustomTabLayout comes from the ui module's widget package. The type argument is checked only
 * when the result is used, and a mismatched view throws ClassCastException there.
 */
val Fragment.tab_layout get() = SyntheticViews.find<CustomTabLayout>(this, R.id.tab_layout)
val Fragment.text_subtitle get() = SyntheticViews.find<TextView>(this, R.id.text_subtitle)
val Fragment.text_title_spacer get() = SyntheticViews.find<TextView>(this, R.id.text_title_spacer)
val Fragment.toolbar_view get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar_view)
