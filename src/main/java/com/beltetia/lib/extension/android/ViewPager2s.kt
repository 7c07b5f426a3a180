package com.beltetia.lib.extension.android

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

fun ViewPager2.moveToNextTab(): Boolean {
    val pagerAdapter = adapter
    // This is the last index. A null adapter gives -1, so the page never moves. On the last page
    // nothing happens and the result is false.
    val maxItemsCount = (pagerAdapter?.itemCount ?: 0) - 1

    if (currentItem < maxItemsCount) {
        currentItem += 1
        return true
    }
    return false
}

fun ViewPager2.attachTabLayoutMediator(
    tabLayout: TabLayout,
    tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy
): TabLayoutMediator {
    return TabLayoutMediator(tabLayout, this, tabConfigurationStrategy).apply { attach() }
}
