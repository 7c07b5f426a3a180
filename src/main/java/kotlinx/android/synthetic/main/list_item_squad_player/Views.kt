// Views of layout list_item_squad_player, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.list_item_squad_player

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

/**
 * Getters for list_item_squad_player that, like those in the .view package, take a View receiver
 * and call findViewById on it at every read. This set also declares view_overlay, which the .view
 * package lacks, and the shared names clash if both packages are imported into one file.
 */
val View.image_iv get() = findViewById<ProfilePictureImageView>(R.id.image_iv)
val View.invite_btn get() = findViewById<AppCompatButton>(R.id.invite_btn)
val View.rank_count_rotv get() = findViewById<TextView>(R.id.rank_count_rotv)
val View.subtitle_tv get() = findViewById<TextView>(R.id.subtitle_tv)
val View.text_form get() = findViewById<AppCompatTextView>(R.id.text_form)
val View.title_tv get() = findViewById<TextView>(R.id.title_tv)
val View.view_overlay get() = findViewById<View>(R.id.view_overlay)
