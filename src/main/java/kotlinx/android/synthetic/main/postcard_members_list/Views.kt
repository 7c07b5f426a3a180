// Views of layout postcard_members_list, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_members_list

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.ui.R

val View.recycler_entries get() = findViewById<RecyclerView>(R.id.recycler_entries)
val View.text_subtitle get() = findViewById<AppCompatTextView>(R.id.text_subtitle)
val View.text_title get() = findViewById<AppCompatTextView>(R.id.text_title)
