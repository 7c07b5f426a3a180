// Views of layout postcard_request_highligh, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_request_highligh.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.beltetia.ui.R

val View.button_cta get() = findViewById<TextView>(R.id.button_cta)
val View.image_background get() = findViewById<ImageView>(R.id.image_background)
val View.text_subtitle get() = findViewById<TextView>(R.id.text_subtitle)
val View.text_title get() = findViewById<TextView>(R.id.text_title)
