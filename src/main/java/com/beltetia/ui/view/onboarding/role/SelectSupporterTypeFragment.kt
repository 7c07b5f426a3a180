/*
 * Lets an onboarding user pick one supporter type from the static-data list and saves it through
 * UserRoleViewModel. Both onCreate and initView can leave early through the navigator's onCancel:
 * the first when the user already has a non-supporter role, the second when no supporter types
 * exist. Otherwise the options appear in a CheckableAdapter, and checking one enables the next
 * button. Pressing next sends the chosen option's id to the view model, whose
 * supporterTypeLiveData then hands the saved user to onTypeSelected, shows or hides the button
 * while loading, or displays an error. The navigator must be assigned before cancel can run, which
 * may already be in onCreate.
 */
package com.beltetia.ui.view.onboarding.role

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.staticdata.OnboardingQuestionOption
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.then
import com.beltetia.lib.extension.android.disable
import com.beltetia.lib.extension.android.enabled
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.observeAll
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.supporterTypeSelected
import com.beltetia.ui.supporterTypeShown
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.view.user.UserRoleViewModel
import com.beltetia.ui.view.widget.recycler.CheckableAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_select_supporter_type.*
import kotlinx.android.synthetic.main.item_selection_checkbox.view.*
import javax.inject.Inject

@AndroidEntryPoint
class SelectSupporterTypeFragment :
    Hilt_SelectSupporterTypeFragment(R.layout.fragment_select_supporter_type) {

    val viewModel: UserRoleViewModel by viewModels()

    interface Navigator {
        fun onTypeSelected(user: User)
        fun onCancel()
        fun onBack()
    }

    lateinit var navigator: Navigator
    lateinit var adapter: CheckableAdapter<OnboardingQuestionOption>

    @Inject
    lateinit var currentUser: CurrentUserInteractor

    @Inject
    lateinit var staticData: StaticData

    /**
     * Once supporterTypeLiveData holds a value, the button stays gone whatever the loading flag
     * says; before that, it is hidden while loading and shown when loading is false.
     */
    private fun updateLoading(loading: Boolean) {
        if (viewModel.supporterTypeLiveData.value != null) {
            this.button_next.gone()
        } else {
            this.button_next.visibleGone(!loading)
        }
    }

    override fun initView(view: View) {
        val types = staticData.supporterTypes
        // Returning here skips all wiring below, so the adapter is never initialized and no
        // observer is attached.
        if (types.isEmpty()) {
            cancel()
            return
        }

        this.image_back.onClick { navigator.onBack() }
        this.image_back.gone()

        this.button_next.disable()
        this.button_next.onClick {
            // With nothing checked, the click does nothing; the option's id is narrowed with toInt
            // before it is sent.
            adapter.selectedItem?.let {
                Tracker.supporterTypeSelected(it.trackingName)
                viewModel.updateSupporterType(it.id.toInt())
            }
        }

        adapter = CheckableAdapter<OnboardingQuestionOption>(CheckableAdapter.ViewParams(
                binder = { itemView, item, _, _ -> itemView.text_item.text(item.localizedQuestion) },
                layoutResId = R.layout.item_selection_checkbox,
                checkboxId = R.id.check_box,
                onItemSelected = { item, checked ->
                    // the next button is only enabled while an option is checked
                    this.button_next.enabled(checked.then(item))
                }
        ))
        this.recycler_view.withLinearLayoutManager().adapter = adapter
        adapter.submitList(types)


        // The three lambdas take a saved user, a loading flag and an error in that order, and they
        // are bound to the view lifecycle so they stop when the view is destroyed.
        viewModel.supporterTypeLiveData.observeAll(viewLifecycleOwner,
                { complete(it) },
                { updateLoading(it) },
                { it.handleAndDisplay() })

        Tracker.supporterTypeShown()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // users who already have a role other than supporter leave this screen
        val userIsSupporter = currentUser.user.invoke()?.isSupporter()
        // A missing user or a null result keeps the screen open; only an explicit false cancels.
        if (userIsSupporter == false) cancel()
    }

    fun cancel() {
        navigator.onCancel()
    }

    fun complete(user: User) {
        navigator.onTypeSelected(user)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments, so the caller still has to set navigator on the returned fragment.
         */
        fun newInstance(): SelectSupporterTypeFragment = SelectSupporterTypeFragment()
    }
}
