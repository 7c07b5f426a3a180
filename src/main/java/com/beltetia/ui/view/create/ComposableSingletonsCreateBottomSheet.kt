package com.beltetia.ui.view.create

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.beltetia.ui.R

// Sheet content with no-op click handlers
internal val createBottomSheetContentNoActions: @Composable () -> Unit = {
    CreateBottomSheetContent({}, {}, {})
}

// Label of the cancel button
internal val cancelButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.utility_cancel),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 17.sp
    )
}
