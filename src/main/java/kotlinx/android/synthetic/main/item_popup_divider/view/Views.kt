// Views of layout item_popup_divider, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.item_popup_divider.view

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R

val View.text_label get() = findViewById<TextView>(R.id.text_label)
val View.view_divider get() = findViewById<View>(R.id.view_divider)
