package com.beltetia.lib.viewPager

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * FragmentStatePagerAdapter of one fragment type: pages are made by instantiateItem(position), and
 * the pages alive at the moment can be read back with getInstantiatedItem.
 */
@Suppress("DEPRECATION")
abstract class FragmentStatePagerAdapter<T : Fragment>(fm: FragmentManager) :
    androidx.fragment.app.FragmentStatePagerAdapter(fm) {

    private val instantiated = SparseArray<T>()

    abstract fun instantiateItem(position: Int): T

    override fun getItem(position: Int): Fragment = instantiateItem(position)

    @Suppress("UNCHECKED_CAST")
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { instantiated.put(position, it as T) }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        instantiated.remove(position)
        super.destroyItem(container, position, `object`)
    }

    fun getInstantiatedItem(position: Int): T? = instantiated.get(position)
}
