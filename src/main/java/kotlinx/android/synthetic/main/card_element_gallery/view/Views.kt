// Views of layout card_element_gallery, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.card_element_gallery.view

import android.view.View
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView

val View.gallery_rv get() = findViewById<EmptyRecyclerView>(R.id.gallery_rv)
