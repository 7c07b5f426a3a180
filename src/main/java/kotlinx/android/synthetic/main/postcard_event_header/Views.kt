// Views of layout postcard_event_header, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_event_header

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.WebImageView

val View.image_event get() = findViewById<WebImageView>(R.id.image_event)
val View.text_partner_channel_name get() = findViewById<AppCompatTextView>(R.id.text_partner_channel_name)
val View.text_title get() = findViewById<AppCompatTextView>(R.id.text_title)
