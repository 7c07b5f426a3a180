// Views of layout item_postcard_head_to_head_stat, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.item_postcard_head_to_head_stat.view

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R

val View.text_stat get() = findViewById<TextView>(R.id.text_stat)
val View.text_value_end get() = findViewById<TextView>(R.id.text_value_end)
val View.text_value_start get() = findViewById<TextView>(R.id.text_value_start)
