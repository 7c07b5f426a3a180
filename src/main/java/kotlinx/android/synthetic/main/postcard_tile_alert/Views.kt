// Views of layout postcard_tile_alert, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_tile_alert

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.beltetia.ui.R

val View.icon_view get() = findViewById<ImageView>(R.id.icon_view)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
