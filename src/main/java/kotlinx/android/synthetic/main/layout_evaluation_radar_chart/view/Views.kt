// Views of layout layout_evaluation_radar_chart, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.layout_evaluation_radar_chart.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon
import com.github.mikephil.charting.charts.RadarChart

/**
 * Finds the layout_evaluation_radar_chart views by id under a receiving View on every read,
 * without caching. The search returns the first match in that view's subtree, or null when the id
 * is absent.
 */
val View.category_average_value_tv get() = findViewById<TextView>(R.id.category_average_value_tv)
val View.empty_view get() = findViewById<EmptyViewWithIcon>(R.id.empty_view)
/**
 * Typed as the MPAndroidChart RadarChart, so its chart API is usable directly.
 */
val View.radar_chart get() = findViewById<RadarChart>(R.id.radar_chart)
val View.radar_chart_parent_cl get() = findViewById<ConstraintLayout>(R.id.radar_chart_parent_cl)
val View.values_overlay_cl get() = findViewById<ConstraintLayout>(R.id.values_overlay_cl)
