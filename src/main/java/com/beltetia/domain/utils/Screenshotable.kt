package com.beltetia.domain.utils

/**
 * Hooks are spelled differently: onPreScreenShot versus onPostScreenshot.
 */
interface Screenshotable {
    fun onPreScreenShot()
    fun onPostScreenshot()
}
