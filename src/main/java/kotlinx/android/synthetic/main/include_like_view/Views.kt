// Views of layout include_like_view, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.include_like_view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.beltetia.ui.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Although this package has no .view suffix, these properties take a View receiver and call
 * findViewById, which searches the receiver and its descendants.
 */
val View.fab_view get() = findViewById<FloatingActionButton>(R.id.fab_view)
val View.image_like get() = findViewById<ImageView>(R.id.image_like)
/**
 * lottie_view is typed directly as LottieAnimationView, so animation calls need no cast.
 */
val View.lottie_view get() = findViewById<LottieAnimationView>(R.id.lottie_view)
val View.text_like_count get() = findViewById<TextView>(R.id.text_like_count)
