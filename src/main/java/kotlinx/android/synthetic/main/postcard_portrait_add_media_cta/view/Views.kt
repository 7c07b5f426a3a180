// Views of layout postcard_portrait_add_media_cta, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_portrait_add_media_cta.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R

val View.image_cta get() = findViewById<AppCompatImageView>(R.id.image_cta)
val View.text_cta get() = findViewById<AppCompatTextView>(R.id.text_cta)
