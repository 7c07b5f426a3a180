// Views of layout item_selection_checkbox, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.item_selection_checkbox.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R

val View.text_item get() = findViewById<AppCompatTextView>(R.id.text_item)
