// Views of layout dialog_activity_view_legend, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.dialog_activity_view_legend

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.gradient.ZaldeTroView
import kotlinx.android.synthetic.SyntheticViews

/**
 * Fragment-receiver getters pass the fragment and the id to SyntheticViews.find on every access,
 * with the view type given by the explicit type argument.
 */
val Fragment.close_btn get() = SyntheticViews.find<ImageView>(this, R.id.close_btn)
/**
 * The three ring getters share the ZaldeTroView type and differ only in id, so swapping an id here
 * swaps which ring callers receive.
 */
val Fragment.player_ring get() = SyntheticViews.find<ZaldeTroView>(this, R.id.player_ring)
val Fragment.player_tip_view get() = SyntheticViews.find<TextView>(this, R.id.player_tip_view)
val Fragment.team_ring get() = SyntheticViews.find<ZaldeTroView>(this, R.id.team_ring)
/**
 * Typed as AppCompatTextView, unlike player_tip_view, which is a plain TextView, so the two tip
 * views are not interchangeable at call sites.
 */
val Fragment.team_tip_view get() = SyntheticViews.find<AppCompatTextView>(this, R.id.team_tip_view)
val Fragment.votes_ring get() = SyntheticViews.find<ZaldeTroView>(this, R.id.votes_ring)
val Fragment.voting_tip_view get() = SyntheticViews.find<AppCompatTextView>(this, R.id.voting_tip_view)
