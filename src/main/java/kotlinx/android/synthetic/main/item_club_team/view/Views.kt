// Views of layout item_club_team, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.item_club_team.view

import android.view.View
import android.widget.TextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

/**
 * Looks up the item_club_team views by id under any receiving View. Each read repeats the
 * findViewById search of that view and its descendants, so a caller that uses a view several times
 * can keep the result in a local.
 */
val View.image_0 get() = findViewById<ProfilePictureImageView>(R.id.image_0)
val View.image_1 get() = findViewById<ProfilePictureImageView>(R.id.image_1)
val View.image_2 get() = findViewById<ProfilePictureImageView>(R.id.image_2)
val View.image_3 get() = findViewById<ProfilePictureImageView>(R.id.image_3)
val View.image_4 get() = findViewById<ProfilePictureImageView>(R.id.image_4)
/**
 * The logo shares the ProfilePictureImageView type of the five numbered images.
 */
val View.image_logo get() = findViewById<ProfilePictureImageView>(R.id.image_logo)
val View.text_subtitle get() = findViewById<TextView>(R.id.text_subtitle)
val View.text_title get() = findViewById<TextView>(R.id.text_title)
