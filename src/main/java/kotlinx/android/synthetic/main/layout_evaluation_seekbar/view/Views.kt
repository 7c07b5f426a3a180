// Views of layout layout_evaluation_seekbar, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.layout_evaluation_seekbar.view

import android.view.View
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R

val View.seekbar get() = findViewById<AppCompatSeekBar>(R.id.seekbar)
val View.seekbar_category_tv get() = findViewById<AppCompatTextView>(R.id.seekbar_category_tv)
val View.seekbar_value_tv get() = findViewById<AppCompatTextView>(R.id.seekbar_value_tv)
