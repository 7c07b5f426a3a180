// Views of layout fragment_leaderboard, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_leaderboard

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.beltetia.ui.R
import com.beltetia.ui.view.element.RankedPlayerElementView
import com.beltetia.ui.view.widget.recycler.GenericSrlListView
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.android.synthetic.SyntheticViews

/**
 * button_empty is typed as View, so only View members such as click listeners apply without a
 * cast.
 */
val Fragment.button_empty get() = SyntheticViews.find<View>(this, R.id.button_empty)
val Fragment.empty_view get() = SyntheticViews.find<EmptyViewWithIcon>(this, R.id.empty_view)
val Fragment.generic_list_view get() = SyntheticViews.find<GenericSrlListView>(this, R.id.generic_list_view)
/**
 * The Group sets the visibility of all views it references together, separate from empty_view and
 * ranked_user, which are looked up on their own.
 */
val Fragment.group_empty get() = SyntheticViews.find<Group>(this, R.id.group_empty)
val Fragment.ranked_user get() = SyntheticViews.find<RankedPlayerElementView>(this, R.id.ranked_user)
/**
 * toolbar_view here resolves through com.beltetia.ui.R like the other fragments in that module's
 * packages.
 */
val Fragment.toolbar_view get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar_view)
