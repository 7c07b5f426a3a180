/*
 * Shows the detail of one SupportOption and lets the user act on it. newInstance puts the option
 * into the arguments bundle under "data" and keeps the callback in listener. onViewCreated then
 * runs initViews, which makes the toolbar the action bar and reads the option back through the
 * supportOption extension. It fills the title and description and wires the button to track the
 * tap before invoking the callback.
 */
package com.beltetia.beltetia.views.support.common

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.beltetia.lib.extension.android.goneIfBlank
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.beltetia.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.ui.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_support_detail.*

class SupportDetailFragment : BaseFragment(R.layout.fragment_support_detail) {

    var listener: (() -> Unit)? = null

    private fun initViews() {
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.cx_automation_title)
        toolbar.setNavigationIcon(R.drawable.ic_back)

        // If the arguments or the option are missing, the text views keep their layout content and
        // the button gets no click handler.
        arguments?.supportOption?.also { support ->
            title_tv.text = support.title
            description_tv.text = support.subtitle

            cta_btn.apply {
                text = support.ctaText
                setOnClickListener {
                    Tracker.supportFAQDetailsActionTapped(support)
                    // With no listener set, a tap is only tracked.
                    listener?.invoke()
                }
                goneIfBlank()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * This delegate uses the same "data" key that newInstance writes with putParcelable, so
         * the two keys must stay equal.
         */
        var Bundle.supportOption: SupportOption? by BundleExtraParcelable("data")

        @JvmStatic
        fun newInstance(data: SupportOption, cta: () -> Unit): SupportDetailFragment {
            return SupportDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("data", data)
                }
                // The callback is held only on this instance, while the option travels in the
                // arguments bundle.
                listener = cta
            }
        }
    }

}
