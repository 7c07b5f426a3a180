// Views of layout fragment_value_proposition, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_value_proposition

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.WebImageView
import kotlinx.android.synthetic.SyntheticViews

/**
 * Ids come from com.beltetia.ui.R, and each read calls SyntheticViews.find again.
 */
val Fragment.description_tv get() = SyntheticViews.find<TextView>(this, R.id.description_tv)
val Fragment.image_wiv get() = SyntheticViews.find<WebImageView>(this, R.id.image_wiv)
/**
 * invite_teammates_btn is a TextView, not a Button, so only TextView members are reachable through
 * it.
 */
val Fragment.invite_teammates_btn get() = SyntheticViews.find<TextView>(this, R.id.invite_teammates_btn)
val Fragment.title_tv get() = SyntheticViews.find<TextView>(this, R.id.title_tv)
