// Views of layout card_element_achievement, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_achievement

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.element.MatchResultElementView

/**
 * View receivers search only the view they are called on and below it. line1 to line3 are separate
 * TextViews, each found by its own id.
 */
val View.background_view get() = findViewById<View>(R.id.background_view)
val View.line1 get() = findViewById<TextView>(R.id.line1)
val View.line2 get() = findViewById<TextView>(R.id.line2)
val View.line3 get() = findViewById<TextView>(R.id.line3)
val View.locked_tv get() = findViewById<View>(R.id.locked_tv)
/**
 * match_result_ev is the ui module's MatchResultElementView, while match_result_ll is typed as a
 * plain View.
 */
val View.match_result_ev get() = findViewById<MatchResultElementView>(R.id.match_result_ev)
val View.match_result_ll get() = findViewById<View>(R.id.match_result_ll)
