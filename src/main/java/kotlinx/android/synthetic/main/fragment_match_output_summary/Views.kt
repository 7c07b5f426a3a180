// Views of layout fragment_match_output_summary, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_match_output_summary

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.beltetia.beltetia.R
import com.beltetia.ui.view.widget.PlayerShieldView
import kotlinx.android.synthetic.SyntheticViews
import com.beltetia.ui.view.widget.imageview.LogoView

/**
 * image_away and image_home are both LogoView, found by separate ids, so each side is set
 * independently.
 */
val Fragment.image_away get() = SyntheticViews.find<LogoView>(this, R.id.image_away)
val Fragment.image_home get() = SyntheticViews.find<LogoView>(this, R.id.image_home)
/**
 * linear_layout_events is typed as ViewGroup. Callers can add and remove child views but see no
 * LinearLayout-specific API without a cast.
 */
val Fragment.linear_layout_events get() = SyntheticViews.find<ViewGroup>(this, R.id.linear_layout_events)
val Fragment.shield_view get() = SyntheticViews.find<PlayerShieldView>(this, R.id.shield_view)
/**
 * text_header is an AppCompatTextView, a TextView subclass. It accepts every TextView call used on
 * text_result and text_result_header below.
 */
val Fragment.text_header get() = SyntheticViews.find<AppCompatTextView>(this, R.id.text_header)
val Fragment.text_result get() = SyntheticViews.find<TextView>(this, R.id.text_result)
val Fragment.text_result_header get() = SyntheticViews.find<TextView>(this, R.id.text_result_header)
val Fragment.text_view_events get() = SyntheticViews.find<TextView>(this, R.id.text_view_events)
