// Views of layout fragment_explore, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_explore

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.CustomTabLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.android.synthetic.SyntheticViews

val Fragment.app_bar get() = SyntheticViews.find<AppBarLayout>(this, R.id.app_bar)
val Fragment.collapsing_toolbar get() = SyntheticViews.find<CollapsingToolbarLayout>(this, R.id.collapsing_toolbar)
/**
 * image_search and text_search are typed as plain View. Callers get only View members such as
 * click listeners and visibility, and anything more specific needs a cast.
 */
val Fragment.image_search get() = SyntheticViews.find<View>(this, R.id.image_search)
val Fragment.tabs_view get() = SyntheticViews.find<CustomTabLayout>(this, R.id.tabs_view)
val Fragment.text_search get() = SyntheticViews.find<View>(this, R.id.text_search)
/**
 * toolbar_view and app_bar share names with fragment_generic_postcards_list. Star-importing both
 * packages would make them ambiguous.
 */
val Fragment.toolbar_view get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar_view)
val Fragment.view_pager get() = SyntheticViews.find<ViewPager2>(this, R.id.view_pager)
