// Views of layout feed_story_media_image, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.feed_story_media_image

import android.view.View
import android.widget.ImageView
import com.beltetia.ui.R
import com.github.chrisbanes.photoview.PhotoView

val View.image_play get() = findViewById<ImageView>(R.id.image_play)
val View.image_view get() = findViewById<PhotoView>(R.id.image_view)
