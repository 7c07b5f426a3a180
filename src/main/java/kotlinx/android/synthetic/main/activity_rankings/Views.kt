// Views of layout activity_rankings, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.activity_rankings

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.beltetia.beltetia.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout

val Activity.tab_layout get() = findViewById<TabLayout>(R.id.tab_layout)
val Activity.toolbar get() = findViewById<MaterialToolbar>(R.id.toolbar)
val Activity.view_pager get() = findViewById<ViewPager>(R.id.view_pager)
