// Views of layout card_element_inline_header, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_inline_header

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R

val View.detail_action_tv get() = findViewById<AppCompatTextView>(R.id.detail_action_tv)
val View.header_title_tv get() = findViewById<TextView>(R.id.header_title_tv)
