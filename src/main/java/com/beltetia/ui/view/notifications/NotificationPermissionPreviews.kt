/*
 * Supplies the enable-notifications button label, plus a composable that renders the permission
 * content with a do-nothing click handler.
 */
package com.beltetia.ui.view.notifications

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.beltetia.ui.R

@Composable
private fun NotificationPermissionContentPreview() {
    // The empty lambda is the enable-click callback, so a tap here does nothing.
    NotificationPermissionContent {}
}

/** Label of the enable-notifications button. */
@Composable
internal fun RowScope.EnableButtonTextContent() {
    Text(
        text = stringResource(R.string.notification_permission_enable),
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
    )
}
