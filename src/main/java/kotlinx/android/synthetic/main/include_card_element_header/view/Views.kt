// Views of layout include_card_element_header, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.include_card_element_header.view

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.LogoView

val View.subtitle_iv get() = findViewById<LogoView>(R.id.subtitle_iv)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.time_tv get() = findViewById<TextView>(R.id.time_tv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
