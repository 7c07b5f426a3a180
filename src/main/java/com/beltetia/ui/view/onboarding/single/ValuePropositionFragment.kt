/*
 * Shows one full-screen value proposition from the ValueProposition passed in the arguments: its
 * image, title, description and call-to-action label. The tap on the button is routed through
 * doneAction, which logs the tap and then emits, and a separate event is logged when the views are
 * filled in. newInstance writes the object under the same bundle key that the Bundle.useCase
 * property reads back.
 */
package com.beltetia.ui.view.onboarding.single

import android.os.Bundle
import android.view.View

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ValueProposition
import com.beltetia.kaction.KAction
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.animation.ReboundAnimation
import com.beltetia.ui.view.base.BaseFragment

import io.reactivex.Observable

import kotlinx.android.synthetic.main.fragment_value_proposition.*

class ValuePropositionFragment : BaseFragment(R.layout.fragment_value_proposition) {

    companion object {
        /**
         * newInstance writes this same "use_case" key, so a change to only one of the two keys
         * leaves every field read in initViews null.
         */
        var Bundle.useCase: ValueProposition? by BundleExtraParcelable<ValueProposition>("use_case")

        @JvmStatic
        fun newInstance(useCase: ValueProposition): ValuePropositionFragment = ValuePropositionFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("use_case", useCase)
            arguments = bundle
        }
    }

    // Logs the tap, then emits its input unchanged. The let is not a safe call, so
    // Tracker.propositionTapped runs even when the use case or its tracking name is missing, and
    // it then receives null.
    val doneAction = KAction<Unit, Unit>({
        arguments?.useCase?.type?.trackingName.let {
            Tracker.propositionTapped(it)
        }
        Observable.just(it)
    })

    private fun initViews() {
        invite_teammates_btn.apply {
            ReboundAnimation.apply(this,
                ReboundAnimation.ReboundOptions().minimumScale(1.08f))

            setOnClickListener {
                doneAction.execute(Unit)
            }
        }

        image_wiv.loadImage(arguments?.useCase?.imageUrl)
        // When title is null the screen title is shown instead.
        title_tv.text = arguments?.useCase?.title ?: arguments?.useCase?.screenTitle
        description_tv.text = arguments?.useCase?.description
        invite_teammates_btn.text = arguments?.useCase?.ctaAction?.title

        // The origin falls back to Origin.UNKNOWN when there is no use case or it has no source.
        Tracker.valuePropositionShown(arguments?.useCase?.type?.trackingName, arguments?.useCase?.source ?: Origin.UNKNOWN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    override fun onBackPressed(): Boolean {
        // no back press
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
