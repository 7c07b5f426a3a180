// Views of layout fragment_create_match, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_create_match

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import com.beltetia.beltetia.R
import com.beltetia.ui.view.element.MatchResultElementView
import com.google.android.material.appbar.MaterialToolbar

/**
 * Unlike the Fragment extensions, these extend Activity and call Activity.findViewById directly on
 * every read, which searches the window content. Before setContentView has installed this layout,
 * or while another layout is shown, each returns null. The platform-typed result fails only when
 * dereferenced. Ids resolve through com.beltetia.beltetia.R.
 */
val Activity.create_match_away_team_name_parent_ll get() = findViewById<LinearLayout>(R.id.create_match_away_team_name_parent_ll)
/**
 * This is a TextSwitcher, not a TextView. Text goes through TextSwitcher.setText, which puts it on
 * the hidden child and then shows that child, so any in and out animations set on the switcher run
 * on each change. The home team name below is typed the same way.
 */
val Activity.create_match_away_team_name_tv get() = findViewById<TextSwitcher>(R.id.create_match_away_team_name_tv)
val Activity.create_match_home_team_name_parent_ll get() = findViewById<LinearLayout>(R.id.create_match_home_team_name_parent_ll)
val Activity.create_match_home_team_name_tv get() = findViewById<TextSwitcher>(R.id.create_match_home_team_name_tv)
val Activity.create_match_kickoff_parent_ll get() = findViewById<LinearLayout>(R.id.create_match_kickoff_parent_ll)
val Activity.create_match_kickoff_tv get() = findViewById<TextView>(R.id.create_match_kickoff_tv)
val Activity.create_match_type_parent_ll get() = findViewById<LinearLayout>(R.id.create_match_type_parent_ll)
val Activity.create_match_type_tv get() = findViewById<TextView>(R.id.create_match_type_tv)
val Activity.delete_match_btn get() = findViewById<Button>(R.id.delete_match_btn)
val Activity.header_match_result_element_view get() = findViewById<MatchResultElementView>(R.id.header_match_result_element_view)
val Activity.save_match_btn get() = findViewById<Button>(R.id.save_match_btn)
val Activity.switch_sides_ibtn get() = findViewById<AppCompatImageButton>(R.id.switch_sides_ibtn)
/**
 * The name toolbar is also declared on Fragment in fragment_home and fragment_original_channel.
 * Those have a Fragment receiver, so inside an Activity only this one applies.
 */
val Activity.toolbar get() = findViewById<MaterialToolbar>(R.id.toolbar)
