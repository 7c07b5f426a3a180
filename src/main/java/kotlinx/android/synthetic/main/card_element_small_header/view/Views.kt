// Views of layout card_element_small_header, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_small_header.view

import android.view.View
import android.widget.TextView
import com.beltetia.beltetia.R

val View.header_title_tv get() = findViewById<TextView>(R.id.header_title_tv)
