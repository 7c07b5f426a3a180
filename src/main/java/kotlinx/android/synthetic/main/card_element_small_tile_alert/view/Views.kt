// Views of layout card_element_small_tile_alert, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_small_tile_alert.view

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.beltetia.R

val View.icon_view get() = findViewById<ImageView>(R.id.icon_view)
val View.subtitle_view get() = findViewById<AppCompatTextView>(R.id.subtitle_view)
val View.title_view get() = findViewById<AppCompatTextView>(R.id.title_view)
