// Views of layout postcard_empty_state, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_empty_state

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R

val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
