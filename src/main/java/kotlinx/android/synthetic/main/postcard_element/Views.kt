// Views of layout postcard_element, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.postcard_element

import android.view.View
import com.beltetia.ui.R
import com.beltetia.ui.view.element.BeltetiaElementCardView

val View.element_card_view get() = findViewById<BeltetiaElementCardView>(R.id.element_card_view)
