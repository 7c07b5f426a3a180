// Views of layout activity_share_shield_to_snapchat_proposition, as the retired kotlin-android-extensions plugin generated them.
package kotlinx.android.synthetic.main.activity_share_shield_to_snapchat_proposition

import android.app.Activity
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageButton
import com.beltetia.beltetia.R
import com.beltetia.ui.view.widget.PlayerShieldView

/**
 * close_iv has the same name and type in the activity_shield_background_modal file, so importing
 * both packages makes unqualified use ambiguous.
 */
val Activity.close_iv get() = findViewById<AppCompatImageButton>(R.id.close_iv)
val Activity.cta_button get() = findViewById<Button>(R.id.cta_button)
val Activity.player_shield_view get() = findViewById<PlayerShieldView>(R.id.player_shield_view)
