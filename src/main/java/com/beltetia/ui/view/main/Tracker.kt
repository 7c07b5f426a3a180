/*
 * Adds named tracking events to Tracker, passing the screen origin where one is given.
 */
package com.beltetia.ui.view.main

import com.beltetia.domain.models.Origin
import com.beltetia.ui.Tracker

fun Tracker.pulledToRefresh() {
  track("Pulled to refresh")
}

fun Tracker.homeTabShown(source: Origin?) {
  track("Home tab shown", source)
}

fun Tracker.appStoreOpened(source: Origin?) {
  track("App Store opened", source)
}
