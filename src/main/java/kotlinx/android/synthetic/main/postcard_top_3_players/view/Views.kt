// Views of layout postcard_top_3_players, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_top_3_players.view

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R
import com.beltetia.ui.view.postcard.RepeatedTextView
import com.beltetia.ui.view.widget.imageview.WebImageView

/**
 * Extension properties on View return the postcard_top_3_players widgets by id, and every read
 * reruns findViewById over the receiver's subtree. container_players is typed LinearLayout here
 * but ViewGroup in postcard_match_squad_list, so the import sets which API callers get.
 */
val View.container_players get() = findViewById<LinearLayout>(R.id.container_players)
val View.image_background get() = findViewById<WebImageView>(R.id.image_background)
val View.text_view_date get() = findViewById<RepeatedTextView>(R.id.text_view_date)
val View.text_view_stat_name get() = findViewById<AppCompatTextView>(R.id.text_view_stat_name)
val View.text_view_subtitle get() = findViewById<AppCompatTextView>(R.id.text_view_subtitle)
val View.text_view_title get() = findViewById<AppCompatTextView>(R.id.text_view_title)
