// Views of layout view_detail_button, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.view_detail_button.view

import android.view.View
import android.widget.TextSwitcher
import com.beltetia.ui.R

val View.subtitle_tv get() = findViewById<TextSwitcher>(R.id.subtitle_tv)
val View.title_tv get() = findViewById<TextSwitcher>(R.id.title_tv)
