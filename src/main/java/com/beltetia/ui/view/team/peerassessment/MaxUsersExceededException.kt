/*
 * Signals that adding a player would go over the allowed number.
 */
package com.beltetia.ui.view.team.peerassessment

internal class MaxUsersExceededException: RuntimeException()
