// Views of layout fragment_club_teams, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_club_teams

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.CustomTabLayout
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.android.synthetic.SyntheticViews

/**
 * Declared as CustomTabLayout, so the element at tabs_view must be that class or a subclass of it.
 */
val Fragment.tabs_view get() = SyntheticViews.find<CustomTabLayout>(this, R.id.tabs_view)
val Fragment.toolbar_view get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar_view)
/**
 * Returns the ViewPager2 itself; its adapter and any link to the tab layout are set by callers,
 * not by this getter.
 */
val Fragment.view_pager get() = SyntheticViews.find<ViewPager2>(this, R.id.view_pager)
