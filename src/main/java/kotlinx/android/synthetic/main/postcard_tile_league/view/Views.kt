// Views of layout postcard_tile_league, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_tile_league.view

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R
import com.google.android.flexbox.FlexboxLayout

val View.club_logos_container get() = findViewById<FlexboxLayout>(R.id.club_logos_container)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
