// Views of layout fragment_profile_views_list, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_profile_views_list

import androidx.fragment.app.Fragment
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.recycler.GenericSrlListView
import kotlinx.android.synthetic.SyntheticViews

val Fragment.generic_list_view get() = SyntheticViews.find<GenericSrlListView>(this, R.id.generic_list_view)
