/*
 * Chooses which style ButtonFooter draws: filled primary or bordered text.
 */
package com.beltetia.designsystem.buttons

enum class ButtonFooterType {
    Primary,
    Secondary,
}
