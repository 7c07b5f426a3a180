// Views of layout include_team_header, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.include_team_header.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.LogoView

val View.logo_club get() = findViewById<LogoView>(R.id.logo_club)
val View.text_subtitle get() = findViewById<AppCompatTextView>(R.id.text_subtitle)
val View.text_title get() = findViewById<AppCompatTextView>(R.id.text_title)
