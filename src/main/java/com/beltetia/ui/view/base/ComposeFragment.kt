/*
 * Hosts a Compose screen chosen by a ComposeNavigation inside a fragment. The secondary
 * constructor passes the navigation to with. onCreateView reads it back with params and builds a
 * ComposeView that renders navigation.Content inside BeltetiaTheme. The fragment always reports
 * edge-to-edge at top and bottom. Back presses go to the activity's dispatcher.
 */
package com.beltetia.ui.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.lib.util.params
import com.beltetia.lib.util.safeParams
import com.beltetia.lib.util.with
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ComposeFragment() : Hilt_ComposeFragment() {

    override val enableEdgeToEdgeTop: Boolean = true
    override val enableEdgeToEdgeBottom: Boolean = true

    constructor(navigation: ComposeNavigation) : this() {
        this.with(navigation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The navigation is read once here, so each new view renders whatever navigation the
        // fragment carries at creation time.
        val navigation = params<ComposeNavigation>()
        val view = ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not
            // merely when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { outerContent(navigation) }
        }
        return view
    }

    @Composable
    private fun outerContent(navigation: ComposeNavigation) {
        BeltetiaTheme {
            innerContent(navigation)
        }
    }

    @Composable
    private fun innerContent(navigation: ComposeNavigation) {
        navigation.Content()
    }

    fun isEdgeToEdgeTopEnabled(): Boolean {
        return enableEdgeToEdgeTop
    }

    fun isEdgeToEdgeBottomEnabled(): Boolean {
        return enableEdgeToEdgeBottom
    }

    /**
     * Unlike params in onCreateView, this getter goes through safeParams.
     */
    val navigation: ComposeNavigation?
        get() {
            return safeParams()
        }

    /**
     * Returns true only when an enabled callback exists and the dispatcher was invoked; false with
     * no activity or no enabled callbacks.
     */
    override fun onBackPressed(): Boolean {
        val dispatcher = activity?.onBackPressedDispatcher ?: return false

        return if (dispatcher.hasEnabledCallbacks()) {
            dispatcher.onBackPressed()
            true
        } else {
            false
        }
    }
}
