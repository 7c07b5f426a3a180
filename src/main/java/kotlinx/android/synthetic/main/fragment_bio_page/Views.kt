// Views of layout fragment_bio_page, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.fragment_bio_page

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.beltetia.ui.R
import com.beltetia.ui.view.postcard.ProgressCtaPostCardView
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.android.synthetic.SyntheticViews

/**
 * The three card getters share the ProgressCtaPostCardView type and differ only by id, so each is
 * found separately through SyntheticViews.find on every access.
 */
val Fragment.card_contact get() = SyntheticViews.find<ProgressCtaPostCardView>(this, R.id.card_contact)
val Fragment.card_personal get() = SyntheticViews.find<ProgressCtaPostCardView>(this, R.id.card_personal)
val Fragment.card_transfer get() = SyntheticViews.find<ProgressCtaPostCardView>(this, R.id.card_transfer)
val Fragment.image_edit_profile get() = SyntheticViews.find<AppCompatImageView>(this, R.id.image_edit_profile)
/**
 * Declared as ProfilePictureImageView, while image_edit_profile is a plain AppCompatImageView, so
 * only this one carries the custom widget's API.
 */
val Fragment.image_profile get() = SyntheticViews.find<ProfilePictureImageView>(this, R.id.image_profile)
/**
 * A MaterialToolbar getter with the same name exists in the club teams package, so the import
 * decides which layout id is searched.
 */
val Fragment.toolbar_view get() = SyntheticViews.find<MaterialToolbar>(this, R.id.toolbar_view)
