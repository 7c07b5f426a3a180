/*
 * Converts a TextUnit to Dp with the current LocalDensity, so only composables can call it.
 */
package com.beltetia.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@Composable
fun TextUnit.toDp(): Dp = LocalDensity.current.run { this@toDp.toDp() }
