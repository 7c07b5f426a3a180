// Views of layout list_item_trophy_objective, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.list_item_trophy_objective.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.beltetia.beltetia.R

val View.checkbox get() = findViewById<AppCompatCheckBox>(R.id.checkbox)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
