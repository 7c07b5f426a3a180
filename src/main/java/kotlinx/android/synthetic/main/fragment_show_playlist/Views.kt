// Views of layout fragment_show_playlist, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_show_playlist

import androidx.fragment.app.Fragment
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.followitem.FollowableToolbar
import com.beltetia.ui.view.widget.recycler.GenericSrlListView
import kotlinx.android.synthetic.SyntheticViews

val Fragment.list_view get() = SyntheticViews.find<GenericSrlListView>(this, R.id.list_view)
val Fragment.toolbar get() = SyntheticViews.find<FollowableToolbar>(this, R.id.toolbar)
