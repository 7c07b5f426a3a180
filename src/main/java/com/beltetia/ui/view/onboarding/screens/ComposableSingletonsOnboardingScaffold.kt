/*
 * Two private composables for the onboarding scaffold: an empty placeholder slot and a back-arrow
 * icon drawn from a drawable resource.
 */
package com.beltetia.ui.view.onboarding.screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.beltetia.ui.R

@Composable
internal fun renderPlaceholderIcon() {
}

@Composable
internal fun renderBackIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_back_24dp),
        contentDescription = null,
    )
}
