// Views of layout include_career_overview_pair, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.include_career_overview_pair.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R

/**
 * These getters call findViewById on the receiver, which checks the receiver itself and then its
 * descendants, and returns null when no view has the id.
 */
val View.label_tv get() = findViewById<AppCompatTextView>(R.id.label_tv)
val View.value_tv get() = findViewById<AppCompatTextView>(R.id.value_tv)
/**
 * The divider and edge views are typed as plain View, so callers get only base View members.
 */
val View.view_divider_left get() = findViewById<View>(R.id.view_divider_left)
val View.view_divider_middle get() = findViewById<View>(R.id.view_divider_middle)
val View.view_divider_right get() = findViewById<View>(R.id.view_divider_right)
val View.view_edge_bottom get() = findViewById<View>(R.id.view_edge_bottom)
val View.view_edge_top get() = findViewById<View>(R.id.view_edge_top)
