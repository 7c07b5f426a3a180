// Views of layout fragment_invite_overview, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_invite_overview

import android.view.View
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.beltetia.ui.R
import com.beltetia.ui.view.postcard.ChecklistMatchInputPostCardView
import kotlinx.android.synthetic.SyntheticViews

/**
 * The close button, help text and share link are all typed as View, which is enough for click
 * listeners and visibility. Text or image calls need a cast.
 */
val Fragment.image_button_close get() = SyntheticViews.find<View>(this, R.id.image_button_close)
/**
 * loading_lottie and match_view below have the same names and types in
 * fragment_match_invite_received. Code written against either package compiles the same way.
 */
val Fragment.loading_lottie get() = SyntheticViews.find<LottieAnimationView>(this, R.id.loading_lottie)
val Fragment.match_view get() = SyntheticViews.find<ChecklistMatchInputPostCardView>(this, R.id.match_view)
val Fragment.text_view_invite_help get() = SyntheticViews.find<View>(this, R.id.text_view_invite_help)
val Fragment.text_view_share_link_to_match_button get() = SyntheticViews.find<View>(this, R.id.text_view_share_link_to_match_button)
