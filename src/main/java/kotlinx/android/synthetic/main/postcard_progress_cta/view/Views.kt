// Views of layout postcard_progress_cta, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_progress_cta.view

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * Extension properties on View return the postcard_progress_cta widgets by id; each getter repeats
 * the findViewById search and returns null when the id is absent from the receiver's subtree.
 */
val View.button_primary get() = findViewById<AppCompatButton>(R.id.button_primary)
val View.image_progress_completed get() = findViewById<AppCompatImageView>(R.id.image_progress_completed)
/**
 * progress_view comes from the Material progress indicator library, unlike the appcompat widgets
 * beside it.
 */
val View.progress_view get() = findViewById<CircularProgressIndicator>(R.id.progress_view)
val View.text_progress get() = findViewById<AppCompatTextView>(R.id.text_progress)
val View.text_subtitle get() = findViewById<AppCompatTextView>(R.id.text_subtitle)
val View.text_title get() = findViewById<AppCompatTextView>(R.id.text_title)
