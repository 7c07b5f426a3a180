// Views of layout partial_small_episode, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.partial_small_episode.view

import android.view.View
import android.widget.TextView
import com.beltetia.lib.PercentageLayout
import com.beltetia.lib.view.widgets.AspectRatioImageView
import com.beltetia.ui.R

val View.container_thumbnail get() = findViewById<PercentageLayout>(R.id.container_thumbnail)
val View.image_view get() = findViewById<AspectRatioImageView>(R.id.image_view)
val View.text_duration get() = findViewById<TextView>(R.id.text_duration)
