// Views of layout fragment_match_input_position, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_match_input_position

import androidx.fragment.app.Fragment
import com.beltetia.beltetia.R
import com.beltetia.ui.view.lineup.LineupView
import com.beltetia.ui.view.widget.MatchInputMatchResult
import kotlinx.android.synthetic.SyntheticViews
import android.widget.Button

/**
 * These ids resolve through com.beltetia.beltetia.R. fragment_match_input_skills resolves
 * match_result_mimr through com.beltetia.ui.R, so the same name is read from a different R class
 * there.
 */
val Fragment.change_formation_btn get() = SyntheticViews.find<Button>(this, R.id.change_formation_btn)
val Fragment.lineup_view get() = SyntheticViews.find<LineupView>(this, R.id.lineup_view)
/**
 * match_result_mimr has the same MatchInputMatchResult type in three packages. Shared code can
 * take it as that type whichever package supplied it.
 */
val Fragment.match_result_mimr get() = SyntheticViews.find<MatchInputMatchResult>(this, R.id.match_result_mimr)
