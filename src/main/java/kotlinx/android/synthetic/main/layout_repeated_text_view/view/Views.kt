// Views of layout layout_repeated_text_view, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.layout_repeated_text_view.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R

val View.text_center get() = findViewById<AppCompatTextView>(R.id.text_center)
val View.text_end get() = findViewById<AppCompatTextView>(R.id.text_end)
val View.text_start get() = findViewById<AppCompatTextView>(R.id.text_start)
