/*
 * Finds the fragment a FragmentStateAdapter created for a page by looking it up by tag in the
 * adapter's own FragmentManager.
 */
@file:JvmName("FragmentStateAdaptersKt")

package androidx.viewpager2.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

fun <F : Fragment> FragmentStateAdapter.getCurrentItem(viewPager: ViewPager2): F? {
    return this.getItemAt(viewPager.currentItem)
}

val FragmentStateAdapter.fragmentManager: FragmentManager
    get() = this.mFragmentManager

fun <F : Fragment> FragmentStateAdapter.getItemAt(position: Int): F? {
    // Out-of-range positions yield a null id, so the lookup tag becomes "fnull"
    val itemId = this.takeIf { position >= 0 && position < itemCount }?.getItemId(position)
    // FragmentStateAdapter adds each page fragment under "f" plus its item id, so position 2 with
    // the default id 2 looks up "f2"; a page not yet created gives null.
    val fragment = this.fragmentManager.findFragmentByTag("f$itemId")
    @Suppress("UNCHECKED_CAST") return if (fragment is Fragment) fragment as F else null
}
