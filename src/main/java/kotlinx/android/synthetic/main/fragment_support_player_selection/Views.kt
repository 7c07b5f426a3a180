// Views of layout fragment_support_player_selection, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_support_player_selection

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.ui.R
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.android.synthetic.SyntheticViews

/**
 * Ids come from com.beltetia.ui.R, and each getter calls SyntheticViews.find anew on every read.
 */
val Fragment.button_retry get() = SyntheticViews.find<Button>(this, R.id.button_retry)
/**
 * group_error is a ConstraintLayout Group, so its visibility governs the views it references
 * rather than any child.
 */
val Fragment.group_error get() = SyntheticViews.find<Group>(this, R.id.group_error)
val Fragment.progress_bar get() = SyntheticViews.find<ProgressBar>(this, R.id.progress_bar)
/**
 * This is named recycler here, not recycler_view as in the other packages, though the type is the
 * same RecyclerView.
 */
val Fragment.recycler get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler)
val Fragment.text_error get() = SyntheticViews.find<TextView>(this, R.id.text_error)
/**
 * text_next is a TextView, not a Button as button_next is in other packages.
 */
val Fragment.text_next get() = SyntheticViews.find<TextView>(this, R.id.text_next)
val Fragment.text_title get() = SyntheticViews.find<TextView>(this, R.id.text_title)
val Fragment.toolbar get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar)
