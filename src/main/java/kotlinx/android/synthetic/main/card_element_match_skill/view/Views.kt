// Views of layout card_element_match_skill, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_match_skill.view

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.StackedUsersIndicatorView

val View.endorsers_view get() = findViewById<StackedUsersIndicatorView>(R.id.endorsers_view)
val View.points_count_tv get() = findViewById<TextView>(R.id.points_count_tv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
