// Views of layout activity_new_in_season_modal, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.activity_new_in_season_modal

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltetia.beltetia.R
import com.beltetia.ui.view.element.EmptyViewElementView
import com.beltetia.ui.view.widget.state.ErrorView

/**
 * The ids come from com.beltetia.beltetia.R even though ErrorView and EmptyViewElementView are
 * ui-module classes. findViewById uses only the id's value.
 */
val Activity.empty_view_element_view get() = findViewById<EmptyViewElementView>(R.id.empty_view_element_view)
val Activity.error_view get() = findViewById<ErrorView>(R.id.error_view)
val Activity.recycler_view get() = findViewById<RecyclerView>(R.id.recycler_view)
/**
 * swipe_refresh_layout is spelled differently from the swiperefreshlayout property in
 * activity_biography_edit, so the two names never clash.
 */
val Activity.swipe_refresh_layout get() = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
