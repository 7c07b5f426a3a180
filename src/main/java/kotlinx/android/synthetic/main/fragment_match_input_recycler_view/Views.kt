// Views of layout fragment_match_input_recycler_view, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_match_input_recycler_view

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.beltetia.R
import com.beltetia.ui.view.widget.MatchInputMatchResult
import kotlinx.android.synthetic.SyntheticViews

/**
 * Both lookups use com.beltetia.beltetia.R, the same R class as fragment_match_input_position.
 * R.id.match_result_mimr therefore yields the same int in both.
 */
val Fragment.match_result_mimr get() = SyntheticViews.find<MatchInputMatchResult>(this, R.id.match_result_mimr)
val Fragment.recycler_view get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler_view)
