// Views of layout item_media, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.item_media.view

import android.view.View
import android.widget.TextView
import com.beltetia.lib.ClipOutlineImageView
import com.beltetia.ui.R

val View.image_view get() = findViewById<ClipOutlineImageView>(R.id.image_view)
val View.text_duration get() = findViewById<TextView>(R.id.text_duration)
