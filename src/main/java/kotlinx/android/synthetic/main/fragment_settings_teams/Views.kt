// Views of layout fragment_settings_teams, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_settings_teams

import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltetia.ui.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * Ids here come from com.beltetia.ui.R, and each getter calls SyntheticViews.find on every read.
 */
val Fragment.join_team_btn get() = SyntheticViews.find<Button>(this, R.id.join_team_btn)
val Fragment.srl get() = SyntheticViews.find<SwipeRefreshLayout>(this, R.id.srl)
/**
 * A View-receiver variant of teams_ll exists in the .view subpackage and uses findViewById on any
 * view instead.
 */
val Fragment.teams_ll get() = SyntheticViews.find<LinearLayout>(this, R.id.teams_ll)
