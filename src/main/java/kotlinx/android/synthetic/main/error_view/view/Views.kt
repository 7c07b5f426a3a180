// Views of layout error_view, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.error_view.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R

/**
 * Every getter searches the receiver's subtree anew on each read; nothing is cached.
 */
val View.button get() = findViewById<Button>(R.id.button)
/**
 * Typed as ImageView, so any ImageView subclass in the layout satisfies the cast.
 */
val View.image_view_refresh get() = findViewById<ImageView>(R.id.image_view_refresh)
val View.text_view_body get() = findViewById<AppCompatTextView>(R.id.text_view_body)
/**
 * A property with this name in the empty view package returns AppCompatTextView, while this one
 * returns TextView.
 */
val View.text_view_title get() = findViewById<TextView>(R.id.text_view_title)
