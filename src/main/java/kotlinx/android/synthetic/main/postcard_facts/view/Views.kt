// Views of layout postcard_facts, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_facts.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.beltetia.ui.R

val View.linear_layout_list get() = findViewById<ViewGroup>(R.id.linear_layout_list)
val View.text_view_subtitle get() = findViewById<TextView>(R.id.text_view_subtitle)
val View.text_view_title get() = findViewById<TextView>(R.id.text_view_title)
