// Views of layout fragment_select_annotated_users_search, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_select_annotated_users_search

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.ui.R
import com.beltetia.ui.view.UserSearchView
import com.beltetia.ui.view.widget.state.NsErrorView
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.android.synthetic.SyntheticViews

/**
 * error_view is an NsErrorView here but an ErrorView in fragment_ranking_list, fragment_schedule
 * and fragment_tagged_users, so the imported package fixes both the lookup and the static type.
 */
val Fragment.error_view get() = SyntheticViews.find<NsErrorView>(this, R.id.error_view)
val Fragment.recycler_view get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler_view)
/**
 * search_view takes its id from com.beltetia.ui.R, and each read repeats the lookup.
 */
val Fragment.search_view get() = SyntheticViews.find<UserSearchView>(this, R.id.search_view)
val Fragment.toolbar_view get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar_view)
