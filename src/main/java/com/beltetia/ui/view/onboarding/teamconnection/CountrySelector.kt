/*
 * Country picker used by club search and the missing club form: a bottom sheet listing the
 * countries with their flags, the selected one highlighted; a tap hands the country code on.
 */
package com.beltetia.ui.view.onboarding.teamconnection

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.beltetia.designsystem.UserListRow

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountrySelectorSheet(
    countries: List<CountryUiModel>,
    selectedCode: String?,
    onCountrySelected: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        CountrySelectorContent(countries, selectedCode, onCountrySelected)
    }
}

@Composable
internal fun CountrySelectorContent(
    countries: List<CountryUiModel>,
    selectedCode: String?,
    onCountrySelected: (String) -> Unit,
) {
    LazyColumn {
        items(countries, key = { it.code }) { country ->
            UserListRow(
                name = "${country.flagEmoji} ${country.name}",
                isSelected = country.code == selectedCode,
                onClick = { onCountrySelected(country.code) },
            )
        }
    }
}
