// Views of layout card_element_not_found, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_not_found.view

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R

val View.button_cta get() = findViewById<AppCompatButton>(R.id.button_cta)
val View.text_subtitle get() = findViewById<AppCompatTextView>(R.id.text_subtitle)
val View.text_title get() = findViewById<AppCompatTextView>(R.id.text_title)
