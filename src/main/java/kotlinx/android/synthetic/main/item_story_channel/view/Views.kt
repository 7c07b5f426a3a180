// Views of layout item_story_channel, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.item_story_channel.view

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R

val View.image_logo get() = findViewById<ImageView>(R.id.image_logo)
val View.image_overlay get() = findViewById<AppCompatImageView>(R.id.image_overlay)
val View.text_title get() = findViewById<AppCompatTextView>(R.id.text_title)
