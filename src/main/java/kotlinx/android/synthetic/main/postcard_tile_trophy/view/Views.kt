// Views of layout postcard_tile_trophy, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_tile_trophy.view

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.trophy.TrophyProgressView

val View.trophy_name_tv get() = findViewById<TextView>(R.id.trophy_name_tv)
val View.trophy_view get() = findViewById<TrophyProgressView>(R.id.trophy_view)
