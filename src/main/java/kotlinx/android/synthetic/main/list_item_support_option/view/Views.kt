// Views of layout list_item_support_option, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.list_item_support_option.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.beltetia.beltetia.R

val View.right_arrow get() = findViewById<ImageView>(R.id.right_arrow)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
