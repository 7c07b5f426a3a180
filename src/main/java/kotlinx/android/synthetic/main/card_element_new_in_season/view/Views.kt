// Views of layout card_element_new_in_season, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_new_in_season.view

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R

val View.description_tv get() = findViewById<TextView>(R.id.description_tv)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
