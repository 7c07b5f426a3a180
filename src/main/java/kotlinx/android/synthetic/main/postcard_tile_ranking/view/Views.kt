// Views of layout postcard_tile_ranking, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_tile_ranking.view

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R

val View.rank_progress_view get() = findViewById<TextView>(R.id.rank_progress_view)
val View.rank_value_view get() = findViewById<TextView>(R.id.rank_value_view)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
