package com.beltetia.ui.view.media

/**
 * Use where a Boolean callback is required but nothing should react.
 */
class NoopBooleanHandler: (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Intentionally ignores the value.
    }
}
