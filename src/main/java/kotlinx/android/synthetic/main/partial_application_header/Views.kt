// Views of layout partial_application_header, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.partial_application_header

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.LogoView

val View.logo_club get() = findViewById<LogoView>(R.id.logo_club)
val View.text_club get() = findViewById<TextView>(R.id.text_club)
val View.text_title get() = findViewById<TextView>(R.id.text_title)
