// Views of layout postcard_header, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_header

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R

/**
 * Extension properties on View return the postcard_header widgets by id; a missing id yields null
 * from findViewById, which Kotlin passes on as a platform type until it is dereferenced.
 */
val View.image_help get() = findViewById<AppCompatImageView>(R.id.image_help)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.text_view_detail_action get() = findViewById<AppCompatTextView>(R.id.text_view_detail_action)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
