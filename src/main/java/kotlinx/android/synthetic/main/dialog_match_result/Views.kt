// Views of layout dialog_match_result, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.dialog_match_result

import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import com.beltetia.ui.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * Every getter delegates to SyntheticViews.find with the fragment and id on each read, so nothing
 * here holds a reference to a view.
 */
val Fragment.close_ibtn get() = SyntheticViews.find<AppCompatImageButton>(this, R.id.close_ibtn)
/**
 * Typed as FrameLayout, so it can serve as a host for fragment transactions by id.
 */
val Fragment.fragment_container get() = SyntheticViews.find<FrameLayout>(this, R.id.fragment_container)
val Fragment.save_btn get() = SyntheticViews.find<Button>(this, R.id.save_btn)
val Fragment.team_1_name_tv get() = SyntheticViews.find<TextView>(this, R.id.team_1_name_tv)
/**
 * TextSwitcher.setText switches to the other of its two child views and applies its animations, so
 * both children must be present for score changes to display.
 */
val Fragment.team_1_score_ts get() = SyntheticViews.find<TextSwitcher>(this, R.id.team_1_score_ts)
val Fragment.team_2_name_tv get() = SyntheticViews.find<TextView>(this, R.id.team_2_name_tv)
val Fragment.team_2_score_ts get() = SyntheticViews.find<TextSwitcher>(this, R.id.team_2_score_ts)
/**
 * The four plus and minus buttons are AppCompatImageButton lookups by separate ids; the getters
 * keep no record of which team or direction each id belongs to.
 */
val Fragment.team_away_minus_iv get() = SyntheticViews.find<AppCompatImageButton>(this, R.id.team_away_minus_iv)
val Fragment.team_away_plus_iv get() = SyntheticViews.find<AppCompatImageButton>(this, R.id.team_away_plus_iv)
val Fragment.team_home_minus_iv get() = SyntheticViews.find<AppCompatImageButton>(this, R.id.team_home_minus_iv)
/**
 * Lookups are repeated per access, so wiring listeners once after the view exists is cheaper than
 * reading these in every update.
 */
val Fragment.team_home_plus_iv get() = SyntheticViews.find<AppCompatImageButton>(this, R.id.team_home_plus_iv)
