/*
 * Keeps a match target in a process-wide singleton. last records it, set arms it for restore, and
 * check hands it out once and then clears it.
 */
package com.beltetia.ui.view.main

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Remembers the last navigation type so that it can be restored once after [set] is called.
 */
@Singleton
class MainNavigationRestorer @Inject constructor() {
  private var restoreType: Type? = null
  private var last: Type? = null

  /**
   * Later calls return null until set is called again.
   */
  fun check(): Type? {
    val r = restoreType
    if (r != null) {
      restoreType = null
      return r
    }
    return null
  }

  fun last(type: Type) {
    last = type
  }

  fun set() {
    restoreType = last
  }

  sealed class Type {
    class Match(val matchSlug: String) : Type()
  }
}
