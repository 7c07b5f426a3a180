// Views of layout item_bio_edit_text, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.item_bio_edit_text.view

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.beltetia.ui.R

val View.edit_text_view get() = findViewById<AppCompatEditText>(R.id.edit_text_view)
