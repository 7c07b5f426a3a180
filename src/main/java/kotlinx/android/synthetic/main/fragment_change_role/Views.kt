// Views of layout fragment_change_role, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_change_role

import android.view.View
import androidx.fragment.app.Fragment
import com.beltetia.ui.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * All four getters are typed as plain View, so click listeners and visibility work directly, but
 * any widget-specific call needs a cast.
 */
val Fragment.coach_btn get() = SyntheticViews.find<View>(this, R.id.coach_btn)
/**
 * Looked up by id on every read through SyntheticViews.find, with no state kept between reads.
 */
val Fragment.frame_layout_progress_overlay get() = SyntheticViews.find<View>(this, R.id.frame_layout_progress_overlay)
val Fragment.player_btn get() = SyntheticViews.find<View>(this, R.id.player_btn)
val Fragment.supporter_btn get() = SyntheticViews.find<View>(this, R.id.supporter_btn)
