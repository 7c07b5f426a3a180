// Views of layout include_title_and_subtitle_item, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.include_title_and_subtitle_item.view

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.LogoView

val View.subtitle_iv get() = findViewById<LogoView>(R.id.subtitle_iv)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
