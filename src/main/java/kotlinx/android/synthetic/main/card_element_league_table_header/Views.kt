// Views of layout card_element_league_table_header, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_league_table_header

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R

/**
 * The three description getters differ only in their id; each resolves its own view independently,
 * and an id absent from the receiver's subtree returns null here rather than throwing.
 */
val View.text_description_1_tv get() = findViewById<TextView>(R.id.text_description_1_tv)
val View.text_description_2_tv get() = findViewById<TextView>(R.id.text_description_2_tv)
val View.text_description_3_tv get() = findViewById<TextView>(R.id.text_description_3_tv)
/**
 * Plain TextView type, so an AppCompat subclass in the layout is still accepted.
 */
val View.text_left_tv get() = findViewById<TextView>(R.id.text_left_tv)
