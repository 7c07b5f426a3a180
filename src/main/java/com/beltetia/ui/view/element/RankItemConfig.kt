/*
 * Selects a rank item configuration, either DEFAULT or POSITION.
 */
package com.beltetia.ui.view.element

enum class RankItemConfig {
    DEFAULT,
    POSITION
}
