// Views of layout postcard_tile_cta, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_tile_cta

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R

val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
