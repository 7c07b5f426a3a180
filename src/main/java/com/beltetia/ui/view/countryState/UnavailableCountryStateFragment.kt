/*
 * Shows a screen saying the user's state is not served yet, with a remote image, a back icon and a
 * notify button. The host handles all navigation through navigator, which must be assigned before
 * back or notify is used or the lateinit access throws; tracking events fire on view creation and
 * on notify taps.
 */
package com.beltetia.ui.view.countryState

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import com.beltetia.lib.extension.android.onClick
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.stateNotAvailableViewNotifyMeTapped
import com.beltetia.ui.stateNotAvailableViewShown
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.widget.imageview.WebImageView

class UnavailableCountryStateFragment : BaseFragment(R.layout.fragment_invalid_country_state) {

    companion object {
        const val IMAGE_URL = "http://images.example/us_images/not_in_your_state_yet.png"
    }

    interface Navigator {
        fun onBack()
        fun onFinish(from: UnavailableCountryStateFragment)
    }

    lateinit var navigator: Navigator

    override fun initView(view: View) {
        view.findViewById<WebImageView>(R.id.image_top).loadImage(IMAGE_URL)

        view.findViewById<ImageView>(R.id.image_back).onClick {
            // The back icon reuses onBackPressed, so the icon and the system back both end in
            // navigator.onBack.
            onBackPressed()
        }
        view.findViewById<AppCompatButton>(R.id.button_notify).apply {
            enableRebound()
            onClick {
                Tracker.stateNotAvailableViewNotifyMeTapped()
                navigator.onFinish(this@UnavailableCountryStateFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Tracker.stateNotAvailableViewShown()
    }

    override fun onBackPressed(): Boolean {
        navigator.onBack()
        // Returning true reports the back press as handled here.
        return true
    }
}
