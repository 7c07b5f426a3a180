// Views of layout card_element_small_tile_ranking, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_small_tile_ranking.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.beltetia.R

/**
 * Ids here resolve against com.beltetia.beltetia.R rather than com.beltetia.ui.R, so an id missing
 * from that R class fails compilation instead of failing at runtime.
 */
val View.rank_progress_view get() = findViewById<AppCompatTextView>(R.id.rank_progress_view)
val View.rank_value_view get() = findViewById<AppCompatTextView>(R.id.rank_value_view)
val View.subtitle_view get() = findViewById<AppCompatTextView>(R.id.subtitle_view)
/**
 * All four getters are AppCompatTextView-typed, so an element of a plain TextView class that is
 * not an AppCompatTextView fails the cast at use.
 */
val View.title_view get() = findViewById<AppCompatTextView>(R.id.title_view)
