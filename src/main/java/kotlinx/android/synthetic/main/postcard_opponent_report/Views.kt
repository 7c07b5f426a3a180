// Views of layout postcard_opponent_report, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_opponent_report

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.LogoView

val View.button_cta get() = findViewById<TextView>(R.id.button_cta)
val View.logo_view get() = findViewById<LogoView>(R.id.logo_view)
val View.text_view_club_name get() = findViewById<TextView>(R.id.text_view_club_name)
val View.text_view_title get() = findViewById<TextView>(R.id.text_view_title)
