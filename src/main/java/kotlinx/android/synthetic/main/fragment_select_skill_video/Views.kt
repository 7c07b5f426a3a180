// Views of layout fragment_select_skill_video, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_select_skill_video

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.beltetia.ui.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.SyntheticViews

/**
 * loading_view is a ConstraintLayout Group, so showing or hiding it toggles the views it
 * references rather than a single widget.
 */
val Fragment.loading_view get() = SyntheticViews.find<Group>(this, R.id.loading_view)
val Fragment.tabs_view get() = SyntheticViews.find<TabLayout>(this, R.id.tabs_view)
val Fragment.toolbar get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar)
/**
 * This is a ViewPager2, and like the others it is looked up again through SyntheticViews.find each
 * time it is read.
 */
val Fragment.view_pager get() = SyntheticViews.find<ViewPager2>(this, R.id.view_pager)
