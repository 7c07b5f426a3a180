/*
 * Signals that a player name is already present in the selection.
 */
package com.beltetia.ui.view.team.peerassessment

internal class DuplicateUserException: RuntimeException()
