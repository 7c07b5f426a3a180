package com.beltetia.lib.viewPager

import androidx.fragment.app.Fragment

fun <T : Fragment> FragmentStatePagerAdapter<T>.forEachInstantiated(
    block: (fragment: T, position: Int) -> Unit
) {
    for (position in 0 until this.count) {
        // Positions without a live page are skipped; block gets the rest in index order.
        this.getInstantiatedItem(position)?.let { fragment -> block(fragment, position) }
    }
}
