// Views of layout list_item_title_subtitle_small, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.list_item_title_subtitle_small.view

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R

val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
