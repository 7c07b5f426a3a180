// Views of layout card_element_bio_attribute_header, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_bio_attribute_header

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R

/**
 * Each getter here has no backing field, so every read runs findViewById again over the receiver
 * and its descendants; keep the result in a local when a bind method touches it more than once.
 */
val View.text_view_description get() = findViewById<TextView>(R.id.text_view_description)
/**
 * The type argument only sets the cast, so if the layout element is not an AppCompatTextView, a
 * ClassCastException is thrown where the result is used.
 */
val View.text_view_missing_information get() = findViewById<AppCompatTextView>(R.id.text_view_missing_information)
val View.text_view_subtitle get() = findViewById<TextView>(R.id.text_view_subtitle)
val View.text_view_title get() = findViewById<TextView>(R.id.text_view_title)
