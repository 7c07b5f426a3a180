// Views of layout postcard_saturation_story, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_saturation_story.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.WebImageView

/**
 * Extension properties on View return the postcard_saturation_story widgets by id; button_cta is
 * an AppCompatButton here, while other layouts read a button_cta id as TextView or Button.
 */
val View.button_cta get() = findViewById<AppCompatButton>(R.id.button_cta)
val View.image_background get() = findViewById<WebImageView>(R.id.image_background)
val View.text_subtitle get() = findViewById<TextView>(R.id.text_subtitle)
val View.text_title get() = findViewById<TextView>(R.id.text_title)
