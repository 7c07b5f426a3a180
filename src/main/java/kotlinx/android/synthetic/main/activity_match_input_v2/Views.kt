// Views of layout activity_match_input_v2, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.activity_match_input_v2

import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import com.beltetia.beltetia.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.android.synthetic.SyntheticViews

/**
 * Fragment receivers go through SyntheticViews.find, so these return null while the fragment has
 * no view, for example when read from a callback that fires after onDestroyView.
 */
val Fragment.edit_match_ibtn get() = SyntheticViews.find<View>(this, R.id.edit_match_ibtn)
val Fragment.next_button get() = SyntheticViews.find<Button>(this, R.id.next_button)
val Fragment.previous_step_fab get() = SyntheticViews.find<FloatingActionButton>(this, R.id.previous_step_fab)
