// Views of layout fragment_match_output_rankings, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_match_output_rankings

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.beltetia.R
import kotlinx.android.synthetic.SyntheticViews
import android.widget.TextView
import android.widget.Button

/**
 * button_rankings_cta is a Button, while fragment_match_output_trophies types its CTA as plain
 * View.
 */
val Fragment.button_rankings_cta get() = SyntheticViews.find<Button>(this, R.id.button_rankings_cta)
val Fragment.rankings_rv get() = SyntheticViews.find<RecyclerView>(this, R.id.rankings_rv)
val Fragment.subtitle_tv get() = SyntheticViews.find<TextView>(this, R.id.subtitle_tv)
/**
 * title_tv is also declared on Fragment in fragment_coach_verification and
 * fragment_final_celebration, all as TextView through com.beltetia.beltetia.R. They share one id
 * value but differ by import.
 */
val Fragment.title_tv get() = SyntheticViews.find<TextView>(this, R.id.title_tv)
