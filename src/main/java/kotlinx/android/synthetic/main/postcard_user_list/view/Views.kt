// Views of layout postcard_user_list, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_user_list.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.ui.R

/**
 * Extension properties on View return the postcard_user_list widgets by id through a fresh
 * findViewById on each read.
 */
val View.image_arrow get() = findViewById<AppCompatImageView>(R.id.image_arrow)
val View.recycler_view get() = findViewById<RecyclerView>(R.id.recycler_view)
val View.text_subtitle get() = findViewById<AppCompatTextView>(R.id.text_subtitle)
val View.text_title get() = findViewById<AppCompatTextView>(R.id.text_title)
/**
 * view_separator is read as a plain View, so only base View calls such as visibility apply to it.
 */
val View.view_separator get() = findViewById<View>(R.id.view_separator)
