// Views of layout fragment_drafts, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_drafts

import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.ui.R
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.android.synthetic.SyntheticViews

/**
 * Ids here resolve through com.beltetia.ui.R, not com.beltetia.beltetia.R. Each read repeats the
 * SyntheticViews.find call, since there is no backing field.
 */
val Fragment.button_add_media get() = SyntheticViews.find<Button>(this, R.id.button_add_media)
/**
 * A ConstraintLayout Group controls the visibility of every view it references. Setting visibility
 * on this handle shows or hides all of them at once rather than each member separately.
 */
val Fragment.group_empty get() = SyntheticViews.find<Group>(this, R.id.group_empty)
val Fragment.progress_bar get() = SyntheticViews.find<ProgressBar>(this, R.id.progress_bar)
val Fragment.recycler_view get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler_view)
/**
 * The name toolbar_view is declared with the same MaterialToolbar type in several of these
 * packages. Which layout's id is used depends only on which package is imported.
 */
val Fragment.toolbar_view get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar_view)
