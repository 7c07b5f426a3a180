// Views of layout activity_event_detail, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.activity_event_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.GenericPostCardsPagingView

/**
 * apply_container and button_withdraw are typed as plain View, so only View members such as
 * visibility and click listeners are available without a cast.
 */
val Activity.apply_container get() = findViewById<View>(R.id.apply_container)
val Activity.button_apply get() = findViewById<TextView>(R.id.button_apply)
val Activity.button_withdraw get() = findViewById<View>(R.id.button_withdraw)
val Activity.image_view_state_checkmark get() = findViewById<ImageView>(R.id.image_view_state_checkmark)
val Activity.post_cards_view get() = findViewById<GenericPostCardsPagingView>(R.id.post_cards_view)
val Activity.text_view_state_text get() = findViewById<TextView>(R.id.text_view_state_text)
/**
 * toolbar here is the androidx.appcompat Toolbar. Other layouts' files declare the same name on
 * Activity, so code importing two of them must alias one to avoid an ambiguous call.
 */
val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
