// Views of layout activity_connections, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.activity_connections

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import com.beltetia.ui.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout

/**
 * Every read walks the activity's view tree again. Nothing here holds a reference, so each access
 * reflects the current content view.
 */
val Activity.follower_list_container get() = findViewById<LinearLayout>(R.id.follower_list_container)
val Activity.navigation_tablayout get() = findViewById<TabLayout>(R.id.navigation_tablayout)
val Activity.pager get() = findViewById<ViewPager2>(R.id.pager)
val Activity.scout_private_notice get() = findViewById<AppCompatTextView>(R.id.scout_private_notice)
/**
 * toolbar_view shares its name with the Fragment property in activity_main_team_navigation. Both
 * are MaterialToolbar, and the receiver type chooses between them.
 */
val Activity.toolbar_view get() = findViewById<MaterialToolbar>(R.id.toolbar_view)
