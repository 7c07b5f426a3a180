/*
 * Icons of the play screens, each a composable that draws one icon; ChevronLeft is the back
 * chevron of the activities top bar.
 */
package com.beltetia.ui.view.play

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.beltetia.ui.R

object BeltetiaIcons {
    @Composable
    fun ChevronLeft() {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = stringResource(R.string.navigation_back_button_title),
        )
    }
}
