// Views of layout postcard_fixed_ranking, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_fixed_ranking.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R
import com.beltetia.ui.view.postcard.RepeatedTextView
import com.beltetia.ui.view.widget.imageview.WebImageView

/**
 * Extension properties on View fetch the postcard_fixed_ranking widgets by id. Every read runs a
 * new findViewById search of the receiver and its descendants, so the receiver must be the
 * inflated card or an ancestor, and repeated reads repeat the search.
 */
val View.text_view_count get() = findViewById<AppCompatTextView>(R.id.text_view_count)
val View.text_view_date get() = findViewById<RepeatedTextView>(R.id.text_view_date)
val View.text_view_subtitle get() = findViewById<AppCompatTextView>(R.id.text_view_subtitle)
val View.text_view_title get() = findViewById<AppCompatTextView>(R.id.text_view_title)
val View.wiv_background get() = findViewById<WebImageView>(R.id.wiv_background)
