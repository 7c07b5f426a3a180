package com.beltetia.ui.view.match.inputv3.screens

import androidx.compose.runtime.Composable
import com.beltetia.domain.models.staticdata.SidelineReasonOption

// Shared composable content for the DidNotPlay screen previews.
internal object `ComposableSingletons$DidNotPlayScreenKt` {

    // No reason selected, submit disabled.
    internal val noReasonSelected: @Composable () -> Unit = {
        DidNotPlayContent(
            previewSidelineReasons(),
            null,
            false,
            { _: SidelineReasonOption -> },
            { },
        )
    }

    // Third preview reason selected, submit enabled.
    internal val thirdReasonSelected: @Composable () -> Unit = {
        DidNotPlayContent(
            previewSidelineReasons(),
            previewSidelineReasons()[2],
            true,
            { _: SidelineReasonOption -> },
            { },
        )
    }

    // First preview reason selected, submit enabled.
    internal val firstReasonSelected: @Composable () -> Unit = {
        DidNotPlayContent(
            previewSidelineReasons(),
            previewSidelineReasons()[0],
            true,
            { _: SidelineReasonOption -> },
            { },
        )
    }
}
