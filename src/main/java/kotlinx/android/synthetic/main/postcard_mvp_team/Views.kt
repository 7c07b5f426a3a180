// Views of layout postcard_mvp_team, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_mvp_team

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.lineup.FormationView
import com.beltetia.ui.view.postcard.RepeatedTextView
import com.beltetia.ui.view.widget.imageview.WebImageView

/**
 * Extension properties on View return the postcard_mvp_team widgets by id; the imported classes
 * set each property's type, and findViewById runs again on every read.
 */
val View.image_background get() = findViewById<WebImageView>(R.id.image_background)
val View.lineup_infield_view get() = findViewById<FormationView>(R.id.lineup_infield_view)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
/**
 * Same id and type as text_view_date in the fixed ranking and top 3 layouts.
 */
val View.text_view_date get() = findViewById<RepeatedTextView>(R.id.text_view_date)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
