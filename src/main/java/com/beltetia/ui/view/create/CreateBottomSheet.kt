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
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltetia.ui.R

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
                        onDismiss = { dismiss() },
                        onCameraClick = { onPostUpdateClick() },
                        onTrainingClick = { onLogTrainingClick() }
                    )
                }
            }
        }
    }

    private fun onPostUpdateClick() {
        Tracker.addActivityTapped(activityType = "Post")
        dismiss()
        // The same context is used to build the intent and to start it.
        val context = requireContext()
        CreatePostActivity.intent(context, CreatePostParams.None(source = ViewOrigin.HOME))
            .startActivity(context)
    }

    private fun onLogTrainingClick() {
        Tracker.addActivityTapped(activityType = "Training")

        dismiss()

        // The route is wrapped in the main navigation stack so the container activity hosts it as
        // a Compose destination.
        val route = MainNavRoute.TrainingInput(source = ViewOrigin.HOME)

        FragmentContainerActivity.start(
            requireContext(),
            TargetFragment.Compose(ComposeNavigation.MainStack(route))
        )
    }
}

/*
 * Builds the content of a sheet offering two create actions, and keeps no state of its own. The
 * caller's three lambdas go straight to the Cancel button and the two tiles, so closing the sheet
 * and acting on a choice are up to the caller. CreateBottomSheetContent stacks a handle, a title
 * row and a row of two CreateTile cards. The two shapes are shared top-level values, and a
 * dark-theme preview renders the sheet with no-op callbacks.
 */
/**
 * Bottom sheet content for the central create tab.
 * Shows two large action tiles (post update / add training) with a drag handle and a dismiss button.
 */
@Composable
internal fun CreateBottomSheetContent(
    onDismiss: () -> Unit,
    onCameraClick: () -> Unit,
    onTrainingClick: () -> Unit,
) {
    // Clip comes before background so the surface color follows cornerShape's rounded top. Padding
    // comes after both, so it insets the children but not the colored area. The extra 34dp at the
    // bottom keeps the tiles away from the sheet's lower edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(cornerShape)
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp)
            .padding(bottom = 34.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(8.dp))

        // The handle is a 36 by 5 dp bar. RoundedCornerShape(50) means 50 percent corners, so both
        // ends are fully round. It is only drawn here, with no drag handling.
        Box(
            Modifier
                .size(width = 36.dp, height = 5.dp)
                .align(Alignment.CenterHorizontally)
                .background(
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f),
                    shape = RoundedCornerShape(50),
                )
        )

        Spacer(Modifier.height(16.dp))

        // Title and Cancel share a Box so the title centers on the full width while the button
        // sits at the end. In a Row, the button would push the title off center.
        Box(Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.create_tab_sheet_title),
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            // This only calls onDismiss. Hiding the sheet happens wherever that lambda leads.
            TextButton(
                onClick = onDismiss,
                modifier = Modifier.align(Alignment.CenterEnd),
            ) { Text(text = "Cancel") }
        }

        Spacer(Modifier.height(16.dp))

        // Each tile has weight(1f), so they split the width left after the gap equally. For
        // example, on a 360dp screen: 360 minus 32 padding minus 16 gap leaves 312, so each tile
        // is 156dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            CreateTile(
                s = stringResource(R.string.create_tab_post_update_cta),
                vector = Icons.Filled.CameraAlt,
                function = onCameraClick,
                modifier = Modifier.weight(1f),
            )
            CreateTile(
                s = stringResource(R.string.activity_team_training_cta),
                vector = Icons.Filled.Timer,
                function = onTrainingClick,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * tileShape is shared by every CreateTile. cornerShape rounds only the top two corners.
 */
private val tileShape = RoundedCornerShape(12.dp)
private val cornerShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)

@Preview(name = "Create Sheet - Dark", showBackground = true)
@Composable
private fun CreateBottomSheetPreview() {
    // The preview forces the dark theme, and the empty lambdas make taps do nothing.
    BeltetiaTheme(darkTheme = true) {
        CreateBottomSheetContent(
            onDismiss = { },
            onCameraClick = { },
            onTrainingClick = { },
        )
    }
}

@Composable
private fun CreateTile(
    s: String,
    vector: ImageVector,
    function: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier, such as weight, is applied first. Clip comes before background and
    // clickable, so both the tint and the ripple stay inside the rounded corners. Clickable comes
    // before padding, so the whole card, including its 24dp inset, is the touch target. The let
    // parameter shadows the function's own modifier.
    modifier
        .clip(tileShape)
        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f))
        .clickable(onClick = function)
        .padding(24.dp)
        .let { modifier ->
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // There is no content description, so the label below is the only text this card
                // exposes.
                Icon(
                    imageVector = vector,
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
                Spacer(Modifier.height(6.dp))
                // Centered text keeps a label that wraps to several lines aligned under the icon.
                Text(
                    text = s,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 17.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
}
