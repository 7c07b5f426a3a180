// Views of layout fragment_final_celebration, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_final_celebration

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.beltetia.beltetia.R
import kotlinx.android.synthetic.SyntheticViews

val Fragment.lottie_view get() = SyntheticViews.find<LottieAnimationView>(this, R.id.lottie_view)
val Fragment.title_tv get() = SyntheticViews.find<TextView>(this, R.id.title_tv)
