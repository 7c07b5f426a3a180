/*
 * Redeem code screen: the user types a membership code and sends it. While the request runs the
 * loading view shows and the button is off; a redeemed code refreshes the user and opens the main
 * screen through Superwall's post-subscription path, and a failure is shown as a message.
 */
package com.beltetia.ui.view.membership.codes

import android.view.View
import androidx.fragment.app.viewModels
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.observeAll
import com.beltetia.ui.R
import com.beltetia.ui.databinding.FragmentRedeemCodeBinding
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.thirdparty.SuperwallConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RedeemCodeFragment : Hilt_RedeemCodeFragment(R.layout.fragment_redeem_code) {

    @Inject
    lateinit var superwallConfig: SuperwallConfig

    private val viewModel: RedeemCodeViewModel by viewModels()

    override fun initView(view: View) {
        super.initView(view)
        val binding = FragmentRedeemCodeBinding.bind(view)

        binding.toolbarView.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        binding.toolbarView.setNavigationOnClickListener { pop() }
        binding.lottieLoading.root.visibleGone(false)

        binding.buttonCta.setOnClickListener {
            val code = binding.editTextInput.text?.toString()?.trim().orEmpty()
            if (code.isNotEmpty()) viewModel.redeemCode(code)
        }

        viewModel.liveData.observeAll(
            viewLifecycleOwner,
            { superwallConfig.launchPostSubscription(false, requireContext()) },
            { loading ->
                binding.lottieLoading.root.visibleGone(loading)
                binding.buttonCta.isEnabled = !loading
            },
            { error -> error.handleAndDisplay() },
        )
    }
}
