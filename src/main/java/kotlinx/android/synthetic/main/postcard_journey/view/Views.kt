// Views of layout postcard_journey, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_journey.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

/**
 * Extension properties on View return the postcard_journey widgets by id, and each read searches
 * the receiver's subtree with findViewById.
 */
val View.button_primary get() = findViewById<TextView>(R.id.button_primary)
val View.button_secondary get() = findViewById<TextView>(R.id.button_secondary)
/**
 * Flow is a ConstraintLayout helper, so this returns the helper that arranges its referenced
 * views, not a parent that holds them as children.
 */
val View.flow_ctas get() = findViewById<Flow>(R.id.flow_ctas)
val View.image_profile get() = findViewById<ProfilePictureImageView>(R.id.image_profile)
val View.image_progression get() = findViewById<ImageView>(R.id.image_progression)
val View.image_zone get() = findViewById<ImageView>(R.id.image_zone)
val View.text_ranking get() = findViewById<TextView>(R.id.text_ranking)
val View.text_subtitle get() = findViewById<TextView>(R.id.text_subtitle)
/**
 * Only text_title is typed AppCompatTextView here; the buttons are read as plain TextView.
 */
val View.text_title get() = findViewById<AppCompatTextView>(R.id.text_title)
