/*
 * Holds each composable lambda as one shared value, so callers can pass the same instance instead
 * of building a new one on every composition. Each value only calls one of the private composables
 * below: the back and close icons, the exit dialog texts, and three sample screens (placeholder,
 * DNP and onboarding) that wrap fixed text in MatchInputScaffold. The scaffold functions read
 * their content lambdas from this same object. Those reads happen only when the functions are
 * composed, not while the object is being set up, so the order of declarations does not matter.
 */
package com.beltetia.ui.view.match.inputv3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.beltetia.ui.R

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsMatchInputNavigationKt {
    internal val `lambda$77666153`: @Composable () -> Unit =
        {
            BackIcon()
        }

    internal val `lambda$247528562`: @Composable () -> Unit =
        {
            CloseIcon()
        }

    /**
     * The RowScope receiver lets this value fill a slot whose content is laid out in a row; the
     * discard value below uses the same receiver.
     */
    internal val `lambda$1098277025`: @Composable (RowScope.() -> Unit) =
        {
            ExitDialogSave()
        }

    internal val `lambda$-1265564637`: @Composable (RowScope.() -> Unit) =
        {
            ExitDialogDiscard()
        }

    internal val `lambda$1863379304`: @Composable () -> Unit =
        {
            ExitDialogTitle()
        }

    internal val `lambda$-1466025175`: @Composable () -> Unit =
        {
            ExitDialogMessage()
        }

    internal val `lambda$224201167`: @Composable () -> Unit =
        {
            PlaceholderContent()
        }

    internal val `lambda$-1053423683`: @Composable () -> Unit =
        {
            PlaceholderScaffold()
        }

    internal val `lambda$477705613`: @Composable () -> Unit =
        {
            DnpContent()
        }

    internal val `lambda$755976415`: @Composable () -> Unit =
        {
            DnpScaffold()
        }

    internal val `lambda$749306122`: @Composable () -> Unit =
        {
            OnboardingContent()
        }

    internal val `lambda$1674079608`: @Composable () -> Unit =
        {
            OnboardingScaffold()
        }

    @Composable
    private fun ExitDialogDiscard() {
        Text(
            text = stringResource(R.string.match_input_exit_dialog_discard),
        )
    }

    @Composable
    private fun PlaceholderScaffold() {
        // The two leading numbers are passed by position, and both callbacks do nothing, so this
        // scaffold shows only static content.
        MatchInputScaffold(
            2,
            3,
            onBackClick = {},
            onCloseClick = {},
            content = `lambda$224201167`,
        )
    }

    @Composable
    private fun OnboardingContent() {
        // The text is fixed here rather than read from string resources, so it reads the same in
        // every locale; the other sample contents do the same.
        Text(
            text = "Onboarding Content",
            modifier = Modifier.padding(16.dp),
        )
    }

    @Composable
    private fun ExitDialogMessage() {
        Text(
            text = stringResource(R.string.match_input_exit_dialog_message),
        )
    }

    @Composable
    private fun DnpContent() {
        Text(
            text = "DNP Content",
            modifier = Modifier.padding(16.dp),
        )
    }

    @Composable
    private fun DnpScaffold() {
        MatchInputScaffold(
            2,
            2,
            onBackClick = {},
            onCloseClick = {},
            content = `lambda$477705613`,
        )
    }

    @Composable
    private fun BackIcon() {
        // Because contentDescription is null, the icon carries no label of its own for
        // accessibility services; the close icon is the same.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back_24dp),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onBackground,
        )
    }

    @Composable
    private fun CloseIcon() {
        Icon(
            painter = painterResource(R.drawable.ic_close_24dp),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onBackground,
        )
    }

    @Composable
    private fun ExitDialogSave() {
        Text(
            text = stringResource(R.string.match_input_exit_dialog_save),
        )
    }

    @Composable
    private fun ExitDialogTitle() {
        Text(
            text = stringResource(R.string.match_input_exit_dialog_title),
        )
    }

    @Composable
    private fun OnboardingScaffold() {
        // Unlike the other scaffolds, every argument here is passed by position. If
        // MatchInputScaffold's parameters were reordered, these values could land on other
        // parameters of the same type without any compile error.
        MatchInputScaffold(
            1,
            2,
            true,
            false,
            {},
            {},
            `lambda$749306122`,
        )
    }

    @Composable
    private fun PlaceholderContent() {
        Text(
            text = "Content goes here",
            modifier = Modifier.padding(16.dp),
        )
    }
}
