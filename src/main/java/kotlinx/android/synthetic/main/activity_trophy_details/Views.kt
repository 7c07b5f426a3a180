// Views of layout activity_trophy_details, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.activity_trophy_details

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.beltetia.R
import com.beltetia.ui.view.trophy.TrophyProgressView
import com.beltetia.ui.view.widget.imageview.LogoView
import com.beltetia.ui.view.widget.state.ErrorView
import com.google.android.material.appbar.MaterialToolbar

/**
 * All ids resolve against com.beltetia.beltetia.R, though TrophyProgressView, LogoView and
 * ErrorView are classes from the ui module.
 */
val Activity.club_name_tv get() = findViewById<TextView>(R.id.club_name_tv)
val Activity.comparison_players_container_ll get() = findViewById<LinearLayout>(R.id.comparison_players_container_ll)
val Activity.comparison_summary_tv get() = findViewById<TextView>(R.id.comparison_summary_tv)
val Activity.content_ll get() = findViewById<LinearLayout>(R.id.content_ll)
val Activity.content_scroll_view get() = findViewById<ScrollView>(R.id.content_scroll_view)
val Activity.description_tv get() = findViewById<TextView>(R.id.description_tv)
val Activity.error_view get() = findViewById<ErrorView>(R.id.error_view)
val Activity.league_name_tv get() = findViewById<TextView>(R.id.league_name_tv)
/**
 * logo_iv is typed LogoView. The type argument, not the name's suffix, decides the cast.
 */
val Activity.logo_iv get() = findViewById<LogoView>(R.id.logo_iv)
val Activity.objectives_container_ll get() = findViewById<LinearLayout>(R.id.objectives_container_ll)
val Activity.objectives_description_tv get() = findViewById<TextView>(R.id.objectives_description_tv)
/**
 * prize_btn is a Button and prize_tv a TextView. Each is looked up on its own, so one may be found
 * while the other is null.
 */
val Activity.prize_btn get() = findViewById<Button>(R.id.prize_btn)
val Activity.prize_tv get() = findViewById<TextView>(R.id.prize_tv)
/**
 * progress_spinner is a ProgressBar; the activity_biography_edit file names its ProgressBar
 * progress instead.
 */
val Activity.progress_spinner get() = findViewById<ProgressBar>(R.id.progress_spinner)
val Activity.status_tv get() = findViewById<TextView>(R.id.status_tv)
val Activity.title_tv get() = findViewById<TextView>(R.id.title_tv)
val Activity.toolbar get() = findViewById<MaterialToolbar>(R.id.toolbar)
val Activity.trophy_event_text_tv get() = findViewById<TextView>(R.id.trophy_event_text_tv)
/**
 * trophy_status is a ConstraintLayout, while status_tv is the TextView, so the two names differ in
 * type as well as suffix.
 */
val Activity.trophy_status get() = findViewById<ConstraintLayout>(R.id.trophy_status)
/**
 * trophy_view is the ui module's TrophyProgressView. A wrong class under this id throws
 * ClassCastException at its first use as that type.
 */
val Activity.trophy_view get() = findViewById<TrophyProgressView>(R.id.trophy_view)
