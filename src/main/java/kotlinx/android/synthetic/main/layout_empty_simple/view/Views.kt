// Views of layout layout_empty_simple, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.layout_empty_simple.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R

val View.text_subtitle get() = findViewById<AppCompatTextView>(R.id.text_subtitle)
val View.text_title get() = findViewById<AppCompatTextView>(R.id.text_title)
