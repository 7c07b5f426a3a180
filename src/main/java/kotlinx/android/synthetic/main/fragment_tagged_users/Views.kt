// Views of layout fragment_tagged_users, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_tagged_users

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.state.ErrorView
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.android.synthetic.SyntheticViews

/**
 * error_view here is an ErrorView, while fragment_select_annotated_users_search declares an
 * NsErrorView under the same name.
 */
val Fragment.error_view get() = SyntheticViews.find<ErrorView>(this, R.id.error_view)
val Fragment.recycler_view get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler_view)
/**
 * The swipe layout is named swipe_refresh here, unlike swiperefreshlayout or srl in other
 * packages; all three are SwipeRefreshLayout.
 */
val Fragment.swipe_refresh get() = SyntheticViews.find<SwipeRefreshLayout>(this, R.id.swipe_refresh)
val Fragment.toolbar_view get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar_view)
