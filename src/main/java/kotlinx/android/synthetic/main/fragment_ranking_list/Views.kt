// Views of layout fragment_ranking_list, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_ranking_list

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltetia.beltetia.R
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon
import com.beltetia.ui.view.widget.state.ErrorView
import kotlinx.android.synthetic.SyntheticViews
import com.beltetia.ui.view.element.RankedPlayerElementView

/**
 * Each property here is a getter with no backing field, so every read calls SyntheticViews.find
 * again with this fragment and an id from com.beltetia.beltetia.R; nothing is cached in this file.
 */
val Fragment.current_user_list_item get() = SyntheticViews.find<RankedPlayerElementView>(this, R.id.current_user_list_item)
val Fragment.emptyRecyclerView get() = SyntheticViews.find<EmptyRecyclerView>(this, R.id.emptyRecyclerView)
/**
 * The type argument sets the static type callers get, so it has to change along with the widget
 * class in the layout.
 */
val Fragment.empty_view get() = SyntheticViews.find<EmptyViewWithIcon>(this, R.id.empty_view)
val Fragment.error_view get() = SyntheticViews.find<ErrorView>(this, R.id.error_view)
val Fragment.swiperefreshlayout get() = SyntheticViews.find<SwipeRefreshLayout>(this, R.id.swiperefreshlayout)
