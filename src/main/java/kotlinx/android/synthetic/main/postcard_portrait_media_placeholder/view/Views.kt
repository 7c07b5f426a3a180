// Views of layout postcard_portrait_media_placeholder, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_portrait_media_placeholder.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R

val View.text_view get() = findViewById<AppCompatTextView>(R.id.text_view)
