// Views of layout view_gradient_circle_progress, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.view_gradient_circle_progress.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.gradient.GradientProgressBar

val View.gradient_progress_bar get() = findViewById<GradientProgressBar>(R.id.gradient_progress_bar)
val View.rating_text get() = findViewById<AppCompatTextView>(R.id.rating_text)
