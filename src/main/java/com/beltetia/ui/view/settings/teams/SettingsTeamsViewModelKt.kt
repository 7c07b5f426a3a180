/*
 * Declares an empty class with no members or behavior.
 */
package com.beltetia.ui.view.settings.teams

class SettingsTeamsViewModelKt {
}
