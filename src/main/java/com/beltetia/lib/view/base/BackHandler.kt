package com.beltetia.lib.view.base

/**
 * A screen that handles the back press itself: true when it did, false to let the host go back.
 */
interface BackHandler {
    fun onBackPressed(): Boolean
}
