// Views of layout item_bio_toggle, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.item_bio_toggle.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import com.beltetia.ui.R

val View.text_view get() = findViewById<AppCompatTextView>(R.id.text_view)
val View.toggle_view get() = findViewById<SwitchCompat>(R.id.toggle_view)
