// Views of layout postcard_form_guide, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_form_guide.view

import android.view.View
import android.view.ViewGroup
import com.beltetia.ui.R

val View.ll_items get() = findViewById<ViewGroup>(R.id.ll_items)
