// Views of layout list_item_fact, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.list_item_fact.view

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R

val View.button_cta get() = findViewById<TextView>(R.id.button_cta)
