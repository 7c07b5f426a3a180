// Views of layout fragment_match_input_skills, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_match_input_skills

import androidx.fragment.app.Fragment
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.MatchInputMatchResult
import com.beltetia.ui.view.widget.SelectSkillsView
import kotlinx.android.synthetic.SyntheticViews

/**
 * Ids here resolve through com.beltetia.ui.R, unlike the match input position and recycler
 * packages.
 */
val Fragment.match_result_mimr get() = SyntheticViews.find<MatchInputMatchResult>(this, R.id.match_result_mimr)
val Fragment.match_skills_input_view get() = SyntheticViews.find<SelectSkillsView>(this, R.id.match_skills_input_view)
