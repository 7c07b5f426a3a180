// Views of layout card_element_small_tile_cta, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_small_tile_cta.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.beltetia.R

val View.title_view get() = findViewById<AppCompatTextView>(R.id.title_view)
