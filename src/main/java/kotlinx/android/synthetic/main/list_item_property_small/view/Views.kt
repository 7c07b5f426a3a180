// Views of layout list_item_property_small, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.list_item_property_small.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R

val View.name_tv get() = findViewById<AppCompatTextView>(R.id.name_tv)
val View.value_tv get() = findViewById<AppCompatTextView>(R.id.value_tv)
