/*
 * Holds fixed composable lambdas that draw a player card in one state (verified, named, default or
 * error) with all callbacks as no-ops, plus an empty slot and a close icon.
 */
package com.beltetia.ui.view.user.card

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.beltetia.ui.R

/**
 * Each lambda is a val, so it is built once and the same instance is returned on every access.
 */
internal object ComposableSingletons {
    internal val emptyContent: @Composable () -> Unit = {}

    /**
     * A null content description marks the icon as decorative, so accessibility services skip it.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
                painter = painterResource(id = R.drawable.ic_close_24dp),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onBackground)
    }

    internal val verifiedPlayerCard: @Composable () -> Unit = {
        val uiState = PlayerCardUiState(
                avatar = "test",
                verified = true,
                firstName = "André",
                lastName = "")
        PlayerCardScreen(uiState, {}, {}, {}) {}
    }

    internal val namedPlayerCard: @Composable () -> Unit = {
        val uiState = PlayerCardUiState(
                avatar = "test",
                verified = false,
                firstName = "John",
                lastName = "",
                players = true)
        PlayerCardScreen(uiState, {}, {}, {}) {}
    }

    internal val defaultPlayerCard: @Composable () -> Unit = {
        val uiState = PlayerCardUiState(defaultPlayer = true)
        PlayerCardScreen(uiState, {}, {}, {}) {}
    }

    /**
     * Only errorText is set; every other field keeps PlayerCardUiState's default.
     */
    internal val errorPlayerCard: @Composable () -> Unit = {
        val uiState = PlayerCardUiState(errorText = "Something went wrong")
        PlayerCardScreen(uiState, {}, {}, {}) {}
    }
}
