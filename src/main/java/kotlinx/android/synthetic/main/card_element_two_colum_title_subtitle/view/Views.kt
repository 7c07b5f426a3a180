// Views of layout card_element_two_colum_title_subtitle, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_two_colum_title_subtitle.view

import android.view.View
import android.widget.LinearLayout
import com.beltetia.ui.R

val View.divider_view get() = findViewById<View>(R.id.divider_view)
val View.left_column_ll get() = findViewById<LinearLayout>(R.id.left_column_ll)
val View.right_column_ll get() = findViewById<LinearLayout>(R.id.right_column_ll)
