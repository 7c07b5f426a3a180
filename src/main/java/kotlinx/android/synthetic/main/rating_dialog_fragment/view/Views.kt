// Views of layout rating_dialog_fragment, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.rating_dialog_fragment.view

import android.view.View
import android.widget.RatingBar
import com.beltetia.ui.R

val View.rate_dialog_rating_bar get() = findViewById<RatingBar>(R.id.rate_dialog_rating_bar)
