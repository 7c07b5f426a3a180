// Views of layout fragment_list_match_stats, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_list_match_stats

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.beltetia.R
import kotlinx.android.synthetic.SyntheticViews

val Fragment.recycler_view get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler_view)
val Fragment.skip_btn get() = SyntheticViews.find<View>(this, R.id.skip_btn)
