// Views of layout item_bio_title, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.item_bio_title.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R

val View.image_help get() = findViewById<AppCompatImageView>(R.id.image_help)
val View.text_state get() = findViewById<AppCompatTextView>(R.id.text_state)
val View.text_view get() = findViewById<AppCompatTextView>(R.id.text_view)
