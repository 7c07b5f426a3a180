/*
 * Shows the partner channel's logo on the first screen of the event application once the shared
 * view model publishes the loaded application.
 */
package com.beltetia.ui.view.events.tryouts

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import com.beltetia.domain.models.events.EventApplication
import com.beltetia.ui.R
import com.beltetia.ui.util.loadImage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntroEventApplicationFragment :
    Hilt_IntroEventApplicationFragment(R.layout.fragment_event_application_intro) {
    override val themeNsEnabled = true

    /**
     * Scoped to the activity, so this screen uses the same instance as the other application
     * steps.
     */
    val viewModel: EventApplicationViewModel by activityViewModels()


    override fun initView(view: View) {

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.eventLiveData.observe(viewLifecycleOwner) { update(it) }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    private fun update(event: EventApplication) {
        val imageLogo = requireView().findViewById<AppCompatImageView>(R.id.image_logo)
        val event = event.event
        // The logo URL may be null and is passed on unchanged.
        imageLogo.loadImage(event.partnerChannel?.logoUrl)
    }
}
