// Views of layout list_item_coach_selection, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.list_item_coach_selection.view

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

/**
 * Looks up the list_item_coach_selection views by id under a receiving View, repeating the search
 * each time. container is typed as ViewGroup, and profile_image_View keeps its mixed-case id as
 * written.
 */
val View.container get() = findViewById<ViewGroup>(R.id.container)
val View.name_tv get() = findViewById<AppCompatTextView>(R.id.name_tv)
val View.profile_image_View get() = findViewById<ProfilePictureImageView>(R.id.profile_image_View)
