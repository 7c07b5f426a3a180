// Views of layout fragment_support_submenu, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_support_submenu

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.beltetia.R
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.android.synthetic.SyntheticViews

/**
 * These ids come from com.beltetia.beltetia.R, and each one is looked up again on every read
 * through SyntheticViews.find.
 */
val Fragment.recycler_view get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler_view)
val Fragment.text_footer get() = SyntheticViews.find<TextView>(this, R.id.text_footer)
/**
 * text_subtitle and text_title reuse names declared in fragment_support_request and
 * fragment_support_player_selection, so those packages cannot be imported together without
 * aliasing.
 */
val Fragment.text_subtitle get() = SyntheticViews.find<TextView>(this, R.id.text_subtitle)
val Fragment.text_title get() = SyntheticViews.find<TextView>(this, R.id.text_title)
val Fragment.toolbar get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar)
