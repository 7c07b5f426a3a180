// Views of layout fragment_coach_verification, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_coach_verification

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.beltetia.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.android.synthetic.SyntheticViews

/**
 * Each property here has only a getter and no backing field, so every read calls
 * SyntheticViews.find again with this fragment and the id from com.beltetia.beltetia.R. The type
 * argument sets the static type callers get back. The names fab_next_btn, recycler_view and
 * title_tv are also declared on Fragment in other packages. Star-importing two of those packages
 * into one source makes these names ambiguous at their use sites.
 */
val Fragment.fab_next_btn get() = SyntheticViews.find<FloatingActionButton>(this, R.id.fab_next_btn)
val Fragment.recycler_view get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler_view)
val Fragment.title_tv get() = SyntheticViews.find<TextView>(this, R.id.title_tv)
