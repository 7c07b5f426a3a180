/*
 * Possible request outcomes passed to onCompleteAction, which treats them all alike.
 */
package com.beltetia.ui.view.player

enum class SupportRequestAction {
    SEND,
    ACCEPT,
    DECLINE
}
