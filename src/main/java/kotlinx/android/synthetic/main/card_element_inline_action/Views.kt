// Views of layout card_element_inline_action, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_inline_action

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.beltetia.ui.R

val View.icon_iv get() = findViewById<ImageView>(R.id.icon_iv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
