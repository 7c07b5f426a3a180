// Views of layout fragment_coach_peer_validation_part1, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_coach_peer_validation_part1

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.beltetia.beltetia.R
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView
import kotlinx.android.synthetic.SyntheticViews

/**
 * Ids resolve against com.beltetia.beltetia.R; each getter calls SyntheticViews.find with this
 * fragment and the id on every access.
 */
val Fragment.no_button get() = SyntheticViews.find<Button>(this, R.id.no_button)
val Fragment.profile_iv get() = SyntheticViews.find<ProfilePictureImageView>(this, R.id.profile_iv)
/**
 * Typed only as View, giving access to visibility and layout but not to any container API.
 */
val Fragment.root_view get() = SyntheticViews.find<View>(this, R.id.root_view)
val Fragment.text_team_name get() = SyntheticViews.find<TextView>(this, R.id.text_team_name)
val Fragment.text_user_name get() = SyntheticViews.find<TextView>(this, R.id.text_user_name)
/**
 * Several synthetic packages declare title_tv on View, and this one declares it on Fragment, so
 * the receiver type and the import together decide which getter a call uses.
 */
val Fragment.title_tv get() = SyntheticViews.find<TextView>(this, R.id.title_tv)
/**
 * yes_button and no_button are separate Button lookups, so listeners set on one never reach the
 * other.
 */
val Fragment.yes_button get() = SyntheticViews.find<Button>(this, R.id.yes_button)
