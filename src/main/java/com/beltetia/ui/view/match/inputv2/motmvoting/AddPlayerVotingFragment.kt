/*
 * Collects a first and last name and keeps the call-to-action button enabled only while both
 * fields have text. On click it passes both names to the view model's addPlayer. It observes the
 * view model's live data: a returned User calls the navigator, the loading flag swaps the button
 * for a loading animation, and errors are displayed. showBottomSheet wraps the fragment in a
 * bottom sheet and uses fragment lifecycle callbacks to give every attached instance a navigator
 * that dismisses that sheet.
 */
package com.beltetia.ui.view.match.inputv2.motmvoting

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activeFragments
import androidx.fragment.app.viewModels
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.InternalOnAttachWrapper
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.databinding.FragmentAddPlayerVotingBinding
import com.beltetia.ui.extension.display
import com.beltetia.ui.view.WrapperBottomSheetFragment
import com.beltetia.ui.view.base.ParamsFragment
import com.beltetia.ui.view.base.observeBindingAll
import com.beltetia.ui.view.base.visibleGone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddPlayerVotingFragment :
    Hilt_AddPlayerVotingFragment<FragmentAddPlayerVotingBinding>(), ParamsFragment<AddPlayerVotingParams> {

    interface Navigator {
        fun onPlayerAdded()
    }

    /**
     * Set only by showBottomSheet's lifecycle callbacks. Reading it before that binding throws,
     * for example if a User result arrives for a fragment shown some other way.
     */
    lateinit var navigator: AddPlayerVotingFragment.Navigator

    val viewModel: AddPlayerVotingViewModel by viewModels()

    override val themeNsEnabled: Boolean = true

    override fun init(binding: FragmentAddPlayerVotingBinding, view: View) {
        init(binding)
        // The success handler ignores the User and only tells the navigator.
        viewModel.liveData.observeBindingAll(
            this,
            { _: User ->
                navigator.onPlayerAdded()
            },
            { loadingState: Boolean ->
                buttonCta.visibleGone(loadingState.not())
                // The button and the loading animation always have opposite visibility, so the
                // gone button cannot be clicked again while a request is loading.
                lottieLoading.visibleGone(loadingState)
            },
            { error: Throwable ->
                error.display()
            }
        )
    }

    private fun init(binding: FragmentAddPlayerVotingBinding) {
        binding.editTextFirstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Every edit in either field reruns update(), so the enabled state follows both
            // fields.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                update()
            }
        })
        binding.editTextLastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                update()
            }
        })

        binding.buttonCta.onClick {
            // A blank field ends the click without calling the view model. Non-blank names are
            // passed as typed, including any surrounding spaces.
            val firstName = binding.editTextFirstName.text?.takeIf { it.isNotBlank() } ?: return@onClick
            val lastName = binding.editTextLastName.text?.takeIf { it.isNotBlank() } ?: return@onClick

            viewModel.addPlayer(firstName.toString(), lastName.toString())
        }

        // Sets the starting state, since the watchers only fire on later edits. With both fields
        // empty, the button starts disabled.
        update()
    }

    private fun update() {
        binding {
            // Only emptiness is checked here, so "A" and "B" enable the button.
            buttonCta.isEnabled = editTextFirstName.text
                .isNullOrEmpty().not() && editTextLastName.text.isNullOrEmpty().not()
        }
    }
}

fun AddPlayerVotingFragment.showBottomSheet(fragmentManager: FragmentManager, onDismiss: () -> Unit) {
    // The callbacks below hand this same sheet to every attached AddPlayerVotingFragment, not just
    // this instance.
    val sheet = WrapperBottomSheetFragment(this)

    // t is the wrapper created in onFragmentAttached, and it is passed on unchanged as the
    // navigator's sheet supplier.
    val bindNavigator: (AddPlayerVotingFragment, () -> WrapperBottomSheetFragment) -> Unit = { f, t ->
        f.navigator = AddPlayerVotingNavigator(t)
    }

    // Binds the navigator to every attached instance of the fragment and releases it on detach
    val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        // Keyed by fragment instance, so each attached fragment holds exactly one wrapper until it
        // detaches.
        private val map =
            LinkedHashMap<AddPlayerVotingFragment, InternalOnAttachWrapper<AddPlayerVotingFragment, WrapperBottomSheetFragment>>()

        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            // The containsKey check prevents a second binding when both the manual loop below and
            // the real attach callback report the same fragment.
            if (f is AddPlayerVotingFragment && !map.containsKey(f)) {
                val wrapper = InternalOnAttachWrapper<AddPlayerVotingFragment, WrapperBottomSheetFragment>(sheet)
                map[f] = wrapper
                bindNavigator(f, wrapper)
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            if (f is AddPlayerVotingFragment) {
                map[f]?.clear(f)
                map.remove(f)
            }
            if (f === sheet) {
                map.forEach { (k, w) -> w.clear(k) }
                map.clear()
                fragmentManager.unregisterFragmentLifecycleCallbacks(this)
            }
        }
    }

    // Passing true registers recursively, so fragments in child managers are seen too.
    fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true)

    // Fragments attached before registration never reach onFragmentAttached, so they are bound
    // here by hand. Any fragment without a context is skipped.
    for (fragment in fragmentManager.activeFragments) {
        if (fragment is AddPlayerVotingFragment) {
            fragment.context?.let {
                callbacks.onFragmentAttached(fragmentManager, fragment, it)
            }
        }
    }

    // Set before show so that a dismissal by the user calls onDismiss. The navigator clears it
    // first on success.
    sheet.onDismiss = onDismiss
    sheet.show(fragmentManager, null)
}
