// Views of layout item_journey_task, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.item_journey_task.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.beltetia.ui.R

/**
 * Exposes the item_journey_task views through findViewById on the receiving View, run again on
 * every read. When the receiver's subtree lacks an id the result is null, so calling a member on
 * it throws.
 */
val View.image_info get() = findViewById<ImageView>(R.id.image_info)
val View.image_status get() = findViewById<ImageView>(R.id.image_status)
val View.text_points get() = findViewById<TextView>(R.id.text_points)
val View.text_status get() = findViewById<TextView>(R.id.text_status)
val View.text_subtitle get() = findViewById<TextView>(R.id.text_subtitle)
val View.text_title get() = findViewById<TextView>(R.id.text_title)
