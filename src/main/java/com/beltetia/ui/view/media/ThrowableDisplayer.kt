/*
 * Calls the display extension on each throwable it receives.
 */
package com.beltetia.ui.view.media

import com.beltetia.ui.extension.display

class ThrowableDisplayer: (Throwable) -> Unit {
    override fun invoke(it: Throwable) { it.display() }
}
