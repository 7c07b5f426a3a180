// Views of layout postcard_carousel, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_carousel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.ui.R

val View.recycler_view get() = findViewById<RecyclerView>(R.id.recycler_view)
