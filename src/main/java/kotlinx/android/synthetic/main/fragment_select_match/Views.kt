// Views of layout fragment_select_match, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_select_match

import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.beltetia.ui.R
import com.beltetia.ui.view.user.UserListItemView
import com.beltetia.ui.view.widget.recycler.GenericSrlListView
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.android.synthetic.SyntheticViews

/**
 * Each getter here takes its id from com.beltetia.ui.R rather than com.beltetia.beltetia.R, and
 * calls SyntheticViews.find on every read.
 */
val Fragment.button_join_team get() = SyntheticViews.find<Button>(this, R.id.button_join_team)
val Fragment.generic_list_view get() = SyntheticViews.find<GenericSrlListView>(this, R.id.generic_list_view)
/**
 * This is a ConstraintLayout Group, which applies its visibility to the views it references in the
 * layout rather than to children of its own.
 */
val Fragment.group_join_team get() = SyntheticViews.find<Group>(this, R.id.group_join_team)
val Fragment.text_user_header get() = SyntheticViews.find<AppCompatTextView>(this, R.id.text_user_header)
val Fragment.toolbar_view get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar_view)
val Fragment.user_list_item_view_header get() = SyntheticViews.find<UserListItemView>(this, R.id.user_list_item_view_header)
