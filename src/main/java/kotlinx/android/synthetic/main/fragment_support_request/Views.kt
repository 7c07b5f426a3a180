// Views of layout fragment_support_request, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_support_request

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.PlayerShieldView
import kotlinx.android.synthetic.SyntheticViews

/**
 * Ids come from com.beltetia.ui.R, and each property is a getter, so every read calls
 * SyntheticViews.find again. button_cta is a TextView, so no Button members are available through
 * it.
 */
val Fragment.button_cta get() = SyntheticViews.find<TextView>(this, R.id.button_cta)
val Fragment.image_back get() = SyntheticViews.find<ImageView>(this, R.id.image_back)
val Fragment.profile_picture_view get() = SyntheticViews.find<ImageView>(this, R.id.profile_picture_view)
/**
 * progress_cta and supporter_user_content_group are typed only as View, so callers get the base
 * View API, such as visibility, and nothing more specific.
 */
val Fragment.progress_cta get() = SyntheticViews.find<View>(this, R.id.progress_cta)
/**
 * progress_shield is a LottieAnimationView, so its animation is driven through that type.
 */
val Fragment.progress_shield get() = SyntheticViews.find<LottieAnimationView>(this, R.id.progress_shield)
val Fragment.shield_view get() = SyntheticViews.find<PlayerShieldView>(this, R.id.shield_view)
val Fragment.supporter_user_content_group get() = SyntheticViews.find<View>(this, R.id.supporter_user_content_group)
val Fragment.text_subtitle get() = SyntheticViews.find<TextView>(this, R.id.text_subtitle)
val Fragment.text_title get() = SyntheticViews.find<TextView>(this, R.id.text_title)
val Fragment.text_view_user_name get() = SyntheticViews.find<TextView>(this, R.id.text_view_user_name)
