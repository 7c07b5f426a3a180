// Views of layout item_visits_insights, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.item_visits_insights.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.RoundImageView

/**
 * Gives typed access to the item_visits_insights views by id under a receiving View. Each read
 * does a fresh findViewById, and an id missing from that subtree yields null.
 */
val View.divider_view get() = findViewById<View>(R.id.divider_view)
/**
 * This is a ConstraintLayout Group, so visibility set on it applies to each view it references,
 * and the paired images can be shown or hidden together.
 */
val View.group_double_images get() = findViewById<Group>(R.id.group_double_images)
val View.image_1 get() = findViewById<RoundImageView>(R.id.image_1)
val View.image_2 get() = findViewById<RoundImageView>(R.id.image_2)
val View.image_icon get() = findViewById<AppCompatImageView>(R.id.image_icon)
val View.text_progress get() = findViewById<AppCompatTextView>(R.id.text_progress)
val View.text_title get() = findViewById<AppCompatTextView>(R.id.text_title)
val View.text_total get() = findViewById<AppCompatTextView>(R.id.text_total)
