// Views of layout layout_zone_header, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.layout_zone_header

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R

/**
 * Finds the layout_zone_header views by id under a receiving View on each read. The _1 getters are
 * typed only as View, unlike their AppCompatTextView counterparts, so text calls on them need a
 * cast.
 */
val View.text_center get() = findViewById<AppCompatTextView>(R.id.text_center)
val View.text_end get() = findViewById<AppCompatTextView>(R.id.text_end)
val View.text_end_1 get() = findViewById<View>(R.id.text_end_1)
val View.text_start get() = findViewById<AppCompatTextView>(R.id.text_start)
val View.text_start_1 get() = findViewById<View>(R.id.text_start_1)
