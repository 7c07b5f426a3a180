// Views of layout fragment_profile_loading, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_profile_loading

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.beltetia.beltetia.R
import com.beltetia.ui.view.profile.ProfilePlayerShieldView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.android.synthetic.SyntheticViews

/**
 * These ids resolve through com.beltetia.beltetia.R, the same R class as
 * fragment_coach_verification. R.id.fab_next_btn is therefore the same int in both packages.
 */
val Fragment.description_message_text get() = SyntheticViews.find<TextView>(this, R.id.description_message_text)
val Fragment.fab_next_btn get() = SyntheticViews.find<FloatingActionButton>(this, R.id.fab_next_btn)
val Fragment.find_club_button get() = SyntheticViews.find<Button>(this, R.id.find_club_button)
/**
 * logo_image is typed as View, so image-specific calls need a cast.
 */
val Fragment.logo_image get() = SyntheticViews.find<View>(this, R.id.logo_image)
/**
 * player_shield_view is a ProfilePlayerShieldView, a different type from the PlayerShieldView
 * found as shield_view in fragment_match_output_summary.
 */
val Fragment.player_shield_view get() = SyntheticViews.find<ProfilePlayerShieldView>(this, R.id.player_shield_view)
val Fragment.title_view get() = SyntheticViews.find<AppCompatTextView>(this, R.id.title_view)
