// Views of layout card_element_rating, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_rating.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.SeasonRatingView

/**
 * Declared as SeasonRatingView, so the layout must hold that custom class or a subclass at this
 * id.
 */
val View.match_rating_view get() = findViewById<SeasonRatingView>(R.id.match_rating_view)
/**
 * The four previous-season and previous-week getters are separate lookups by distinct ids, each
 * repeated on every read rather than cached.
 */
val View.prev_season_rating get() = findViewById<AppCompatTextView>(R.id.prev_season_rating)
val View.prev_season_title get() = findViewById<AppCompatTextView>(R.id.prev_season_title)
val View.prev_week_rating get() = findViewById<AppCompatTextView>(R.id.prev_week_rating)
val View.prev_week_title get() = findViewById<AppCompatTextView>(R.id.prev_week_title)
