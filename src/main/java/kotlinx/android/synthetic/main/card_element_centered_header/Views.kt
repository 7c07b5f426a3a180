// Views of layout card_element_centered_header, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_centered_header

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.beltetia.ui.R

val View.report_match_ibtn get() = findViewById<ImageButton>(R.id.report_match_ibtn)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
