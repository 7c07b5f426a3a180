// Views of layout card_element_unsupported, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_unsupported.view

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R

val View.body_tv get() = findViewById<TextView>(R.id.body_tv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
