// Views of layout postcard_shortlist, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_shortlist.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.WebImageView

/**
 * Extension properties on View return the postcard_shortlist widgets by id, and each read does a
 * new findViewById on the receiver's subtree.
 */
val View.image_background get() = findViewById<WebImageView>(R.id.image_background)
/**
 * image_date and image_logo are plain AppCompatImageView, while only image_background is a
 * WebImageView.
 */
val View.image_date get() = findViewById<AppCompatImageView>(R.id.image_date)
val View.image_logo get() = findViewById<AppCompatImageView>(R.id.image_logo)
val View.text_date get() = findViewById<AppCompatTextView>(R.id.text_date)
val View.text_subtitle get() = findViewById<AppCompatTextView>(R.id.text_subtitle)
val View.text_title get() = findViewById<AppCompatTextView>(R.id.text_title)
