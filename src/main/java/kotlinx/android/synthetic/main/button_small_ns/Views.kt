// Views of layout button_small_ns, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.button_small_ns

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.beltetia.ui.R

val View.button_view get() = findViewById<AppCompatButton>(R.id.button_view)
