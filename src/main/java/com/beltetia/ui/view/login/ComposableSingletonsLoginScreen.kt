/*
 * Supplies the login screen's fixed text pieces and two preview calls; each text reads its string
 * from resources and its color from the MaterialTheme color scheme, so it must run inside
 * composition.
 */
package com.beltetia.ui.view.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * No font size is set, so size comes from the surrounding text style.
 */
@Composable internal fun understandText(scope: androidx.compose.foundation.layout.RowScope) {
    androidx.compose.material3.Text(
        text = androidx.compose.ui.res.stringResource(id = com.beltetia.ui.R.string.login_understand),
        color = androidx.compose.material3.MaterialTheme.colorScheme.primary,
        fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
    )
}

/**
 * At 17 sp against the body's 13 sp, the title is the larger of the pair.
 */
@Composable internal fun accountUpdateTitleText() {
    androidx.compose.material3.Text(
        text = androidx.compose.ui.res.stringResource(id = com.beltetia.ui.R.string.login_account_update_title),
        color = androidx.compose.material3.MaterialTheme.colorScheme.onBackground,
        fontSize = 17.sp,
        fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
    )
}

@Composable internal fun accountUpdateBodyText() {
    androidx.compose.material3.Text(
        text = androidx.compose.ui.res.stringResource(id = com.beltetia.ui.R.string.login_account_update_body),
        color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 13.sp
    )
}

@Composable internal fun loginScreenPreview() {
    LoginScreen({}, {}, {}, false)
}

/**
 * Differs from the preview above only in passing true as the last argument.
 */
@Composable internal fun loginScreenPreviewAlt() {
    LoginScreen({}, {}, {}, true)
}
