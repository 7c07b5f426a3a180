package com.beltetia.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Finds the fragment that a pager added under the tag [prefix] followed by its item id.
 */
object FragmentTags {

    @JvmStatic
    fun findFragment(prefix: String, itemId: Long?, fragmentManager: FragmentManager): Fragment? =
        itemId?.let { fragmentManager.findFragmentByTag(prefix + it) }
}
