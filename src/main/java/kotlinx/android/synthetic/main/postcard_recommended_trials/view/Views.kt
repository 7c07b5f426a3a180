// Views of layout postcard_recommended_trials, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_recommended_trials.view

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R

val View.text_title get() = findViewById<TextView>(R.id.text_title)
val View.text_trials get() = findViewById<TextView>(R.id.text_trials)
