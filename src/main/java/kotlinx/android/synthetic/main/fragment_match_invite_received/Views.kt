// Views of layout fragment_match_invite_received, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_match_invite_received

import android.view.View
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.beltetia.ui.R
import com.beltetia.ui.view.postcard.ChecklistMatchInputPostCardView
import com.beltetia.ui.view.user.UserListItemView
import kotlinx.android.synthetic.SyntheticViews

/**
 * image_button_capture and image_button_close are typed as View, so only generic View calls such
 * as setOnClickListener work without a cast.
 */
val Fragment.image_button_capture get() = SyntheticViews.find<View>(this, R.id.image_button_capture)
val Fragment.image_button_close get() = SyntheticViews.find<View>(this, R.id.image_button_close)
val Fragment.loading_lottie get() = SyntheticViews.find<LottieAnimationView>(this, R.id.loading_lottie)
val Fragment.match_view get() = SyntheticViews.find<ChecklistMatchInputPostCardView>(this, R.id.match_view)
/**
 * user_list_item_view is declared with the same UserListItemView type in fragment_media_upload.
 */
val Fragment.user_list_item_view get() = SyntheticViews.find<UserListItemView>(this, R.id.user_list_item_view)
