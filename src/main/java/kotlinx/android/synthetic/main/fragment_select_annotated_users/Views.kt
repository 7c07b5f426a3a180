// Views of layout fragment_select_annotated_users, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_select_annotated_users

import androidx.fragment.app.Fragment
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.recycler.GenericSrlListView
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.android.synthetic.SyntheticViews

val Fragment.list_view get() = SyntheticViews.find<GenericSrlListView>(this, R.id.list_view)
val Fragment.toolbar_view get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar_view)
