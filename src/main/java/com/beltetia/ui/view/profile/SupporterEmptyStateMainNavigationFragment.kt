/*
 * Shows the supporter empty-state screen: a post card for the main-navigation origin, a toolbar
 * whose nav icon opens the home menu and whose settings item fires a settings deeplink, and a
 * pull-to-refresh that reloads the current user. onViewCreated wires these after the view exists,
 * since each step finds views through requireView.
 */
package com.beltetia.ui.view.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.android.loadUrlAsNavIcon
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.then
import com.beltetia.lib.observeAll
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.display
import com.beltetia.ui.view.matches.MatchesNavigator
import com.beltetia.ui.view.postcard.DualCtaPostCardView
import com.beltetia.ui.view.user.MeViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class SupporterEmptyStateMainNavigationFragment :
    Hilt_SupporterEmptyStateMainNavigationFragment(R.layout.fragment_supporter_empty_state_main_navigation_fragment) {

    @Inject
    lateinit var homeNavigator: MatchesNavigator
    /**
     * Always stored, but the setter only applies it to the swipe layout when a view exists, so a
     * value set earlier is not pushed there by this setter.
     */
    var onRefreshListener: SwipeRefreshLayout.OnRefreshListener? = null
        set(value) {
            field = value

            view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.setOnRefreshListener(value)
        }

    private val meViewModel by viewModels<MeViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val postCardView = requireView().findViewById<DualCtaPostCardView>(R.id.supporter_empty_state_post_card_view)
        postCardView.setDefaultMargins()
        postCardView.bind(
            DualCtaPostCardView.newEmptySupporterStateCard(
                requireContext(),
                ViewOrigin.MAIN_NAVIGATION_ANDROID
            )
        )

        setNavigationIcon()
        val stateLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        stateLayout.setOnRefreshListener { reloadMe() }

        initMenu()

        // The first callback does nothing, the second is setRefreshing so its Boolean toggles the
        // spinner, and the third calls display on what it gets.
        meViewModel.currentUserLiveData.observeAll(
            viewLifecycleOwner,
            { },
            stateLayout::setRefreshing,
            { it.display() }
        )
    }

    private fun setNavigationIcon() {
        val user = currentUserInteractor.requireUser
        // A supporter gets ic_profile_positive and a profile picture load, anyone else
        // ic_menu_white_24dp.
        var navigationIcon = user.isSupporter().then(R.drawable.ic_profile_positive) ?: R.drawable.ic_menu_white_24dp

        val toolbar = requireView().findViewById<MaterialToolbar>(R.id.toolbar)

        if (user.isSupporter()) {
            toolbar.loadUrlAsNavIcon(user.profilePicture, navigationIcon)
        }
        toolbar.setNavigationIcon(navigationIcon)

        // Only the first click in each 500 ms window passes, so a double tap opens the menu once.
        toolbar.navigationClicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                homeNavigator.toHomeMenu(this)
            }.addTo(uiDisposables)
    }

    private fun initMenu() {
        val toolbar = requireView().findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // True marks the settings item handled; other items return false.
                R.id.action_profile_settings -> true.also {
                    Deeplink.Builder()
                        .setType(DeeplinkType.SETTINGS)
                        .execute(requireContext())
                }
                else -> false
            }
        }
    }

    private fun reloadMe() {
        meViewModel.reload()
    }
}
