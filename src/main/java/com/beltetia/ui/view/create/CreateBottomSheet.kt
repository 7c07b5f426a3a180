/*
 * Shows a Compose-rendered bottom sheet offering to post an update or log a training, and opens
 * the matching screen for the choice. onCreateView builds the Compose content and wires cancel to
 * dismiss and the other two buttons to private handlers. onViewCreated clears the host container's
 * background and records that the menu was shown. Each handler records the tapped action,
 * dismisses the sheet, then starts its screen with a HOME view origin.
 */
package com.beltetia.ui.view.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.ui.Tracker
import com.beltetia.ui.util.extensions.startActivity
import com.beltetia.ui.view.MainNavRoute
import com.beltetia.ui.view.base.ComposeNavigation
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.media.upload.post.CreatePostActivity
import com.beltetia.ui.view.media.upload.post.CreatePostParams
import com.beltetia.ui.view.training.addActivityTapped
import com.beltetia.ui.view.training.menuCreate

class CreateBottomSheet : BottomSheetDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The as? cast gives null when the parent is not a View, and then the background is left
        // unchanged.
        val parent = (view.parent as? View)
        parent?.background = null

        Tracker.menuCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the fragment view's
            // lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BeltetiaTheme {
                    CreateBottomSheetContent(
                        onCancelClick = { dismiss() },
                        onPostUpdateClick = { onPostUpdateClick() },
                        onLogTrainingClick = { onLogTrainingClick() }
                    )
                }
            }
        }
    }

    private fun onPostUpdateClick() {
        Tracker.addActivityTapped(action = "Post")
        dismiss()
        // The same context is used to build the intent and to start it.
        val context = requireContext()
        CreatePostActivity.intent(context, CreatePostParams.None(viewOrigin = ViewOrigin.HOME))
            .startActivity(context)
    }

    private fun onLogTrainingClick() {
        Tracker.addActivityTapped(action = "Training")

        dismiss()

        // The route is wrapped in the main navigation stack so the container activity hosts it as
        // a Compose destination.
        val route = MainNavRoute.TrainingInput(viewOrigin = ViewOrigin.HOME)

        FragmentContainerActivity.start(
            requireContext(),
            TargetFragment.Compose(ComposeNavigation.MainStack(route))
        )
    }
}
