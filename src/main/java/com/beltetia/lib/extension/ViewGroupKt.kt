/*
 * Passes a possibly null view group to TLog for hierarchy logging.
 */
package com.beltetia.lib.extension

import android.view.ViewGroup
import com.beltetia.utils.TLog

fun ViewGroup?.logHierarchy() = TLog.viewHierarchy(this)
