// Views of layout postcard_title_list_cta, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_title_list_cta.view

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.ui.R

val View.button_cta get() = findViewById<AppCompatButton>(R.id.button_cta)
val View.recycler_view get() = findViewById<RecyclerView>(R.id.recycler_view)
val View.text_title get() = findViewById<AppCompatTextView>(R.id.text_title)
