// Views of layout card_element_player_history_chart, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_player_history_chart.view

import android.view.View
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon
import com.github.mikephil.charting.charts.BarChart

val View.chart get() = findViewById<BarChart>(R.id.chart)
val View.empty_view get() = findViewById<EmptyViewWithIcon>(R.id.empty_view)
