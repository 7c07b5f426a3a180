// Views of layout card_element_bio_attribute, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_bio_attribute

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R

val View.text_view_detail_action get() = findViewById<AppCompatTextView>(R.id.text_view_detail_action)
val View.text_view_value get() = findViewById<TextView>(R.id.text_view_value)
